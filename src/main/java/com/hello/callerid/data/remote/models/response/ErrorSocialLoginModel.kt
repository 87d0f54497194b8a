/*
 * Gson fills this model from a JSON reply with a numeric code, message, status flag, untyped
 * errors list and optional ErrorSocialLoginModelData.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class ErrorSocialLoginModel(
    @SerializedName("code")
    val code: Int,

    @SerializedName("data")
    val data: ErrorSocialLoginModelData?,

    @SerializedName("errors")
    val errors: List<Any>?,

    @SerializedName("msg")
    val msg: String,

    @SerializedName("status")
    val status: Boolean
)
