/*
 * Gson-mapped page of TruthMessage items from a paginated response, with the current and last page
 * numbers, page size and overall total alongside the items.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: List<TruthMessage>,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("next_page_url")
    val nextPageUrl: Any?,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("total")
    val total: Int
)
