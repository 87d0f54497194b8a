package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

/** The names the user's number is tagged with, read from data.tags. */
data class MyTagsResponse(
    @SerializedName("data")
    val data: MyTagsData
) : Model()

data class MyTagsData(
    @SerializedName("tags")
    val tags: List<Name>
)
