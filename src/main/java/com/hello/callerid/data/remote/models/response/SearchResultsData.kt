/*
 * Gson model for a search response: one page of contacts plus auth info, which may be null.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchResultsData(
    @SerializedName("contacts")
    val contacts: ContactsList,
    @SerializedName("auth_info")
    val authInfo: AuthInfo?
) : Serializable
