/*
 * Model reply whose optional data key parses as SearchResponseData, not SearchResultsData.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchResponseError(
    @SerializedName("data")
    val data: SearchResponseData?
):Serializable, Model()
