/*
 * Top-level Model whose JSON "data" object Gson parses into the field named userData.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginResponse(
    @SerializedName("data")
    val userData: UserData
) : Model(), Serializable
