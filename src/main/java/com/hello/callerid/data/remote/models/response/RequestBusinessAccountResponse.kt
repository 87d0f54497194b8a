/*
 * Model reply whose data key nests a RequestBusinessAccountUser wrapper.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class RequestBusinessAccountResponse(
    @SerializedName("data")
    val `data`: RequestBusinessAccountUser
):Model()
