package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Uses the same "data" key as SearchResponseError but maps it to SearchResultsData.
 */
data class SearchResponse(
    @SerializedName("data")
    val `data`: SearchResultsData
):Model(), Serializable
