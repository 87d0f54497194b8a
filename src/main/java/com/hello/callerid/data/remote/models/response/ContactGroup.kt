/*
 * Gson model grouping ContactData entries under one date string, Serializable as a whole.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ContactGroup(
    @SerializedName("contacts")
    @Expose
    val contacts: ArrayList<ContactData>,
    @SerializedName("date")
    @Expose
    val date: String
): Serializable
