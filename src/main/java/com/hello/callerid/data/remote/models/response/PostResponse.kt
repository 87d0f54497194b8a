/*
 * Holds one post that Gson maps from the JSON keys userId, id, title and body, as a subclass of
 * Model.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PostResponse(
    @SerializedName("userId") val userId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("body") val body: String,

    ): Model()
