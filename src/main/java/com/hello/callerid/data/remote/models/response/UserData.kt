/*
 * Serializable wrapper mapping a JSON "user" key to a User object.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserData(
    @SerializedName("user")
    val user: User
): Serializable {
}
