/*
 * Recipient name and id; Gson leaves either null when absent.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class RecipientUser(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: Int?
)
