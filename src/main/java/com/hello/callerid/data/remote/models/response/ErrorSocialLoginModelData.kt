/*
 * Gson fills these profile fields from JSON, and avatarColor wraps the nullable avatar_color so
 * callers never get null or empty.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class ErrorSocialLoginModelData(
    @SerializedName("email")
    val email: String,

    @SerializedName("login_type")
    val loginType: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("avatar_color")
    val _avatarColor: String?,

    @SerializedName("image_url")
    val imageUrl: String?,
) {
    val avatarColor: String
        get() {
            // For example, null or "" gives "#000000", and any other string is returned unchanged.
            return if (_avatarColor.isNullOrEmpty()) "#000000" else _avatarColor
        }
}
