/*
 * Gson model of one page of contact search results plus paging fields from the server; callers
 * read visible entries through data, which drops hidden contacts from the raw list.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactsList(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val _contacts: List<ContactSearch>,
    @SerializedName("first_page_url")
    val firstPageUrl: String,
    @SerializedName("from")
    val from: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("last_page_url")
    val lastPageUrl: String,
    @SerializedName("next_page_url")
    val nextPageUrl: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("prev_page_url")
    val prevPageUrl: String?,
    @SerializedName("to")
    val to: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("show_rewarded_ad")
    val showRewardedAd: Boolean?
) : Serializable{
    /**
     * Recomputed on every access by filtering _contacts, so a page of 10 with 3 hidden gives 7
     * entries, while perPage, from, to and total stay as the server sent them.
     */
    val data : List<ContactSearch>
        get() = _contacts.filterNot { it.isHidden() }
}
