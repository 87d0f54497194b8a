/*
 * Wraps the user JSON object found under a response's data key.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class RequestBusinessAccountUser(
    @SerializedName("user")
    val user: User
)
