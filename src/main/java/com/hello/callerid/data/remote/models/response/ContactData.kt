/*
 * Gson model of one dated entry that pairs a user_id with a contact_id and the nested contact;
 * Serializable so it can be passed whole.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContactData(
    @SerializedName("contact")
    val contact: ContactSearch,
    @SerializedName("contact_id")
    val contactId: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int
): Serializable
