/*
 * Gson model of the user returned by an email check, with every JSON field nullable.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CheckEmailUser(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("avatar_color")
    val _avatarColor: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?
) {
    /**
     * Falls back to black when the JSON colour is null or empty, so "" gives "#000000" while
     * "#FF0000" passes through unchanged.
     */
    val avatarColor: String
        get() = if (_avatarColor.isNullOrEmpty()) "#000000" else _avatarColor
}
