/*
 * Profile-update response extending Model, whose "data" key nests an object carrying the user.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("data")
    val data: UpdateProfileUser
) : Model()
