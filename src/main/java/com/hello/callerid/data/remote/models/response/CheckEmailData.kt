/*
 * Gson model for an email check: whether the address exists, its login type and the matching user.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CheckEmailData(
    @SerializedName("exists")
    val exists: Boolean,
    @SerializedName("login_type")
    val loginType: String,
    @SerializedName("user")
    val user: CheckEmailUser
)
