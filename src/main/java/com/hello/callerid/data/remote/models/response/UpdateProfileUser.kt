/*
 * Gson wrapper mapping the profile-update payload's "user" key to User.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class UpdateProfileUser(
    @SerializedName("user")
    val user: User
)
