/*
 * Wraps a Contacts object read from JSON "data"; @Expose keeps it when Gson serializes only
 * exposed fields.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HistoryGroup (
    @SerializedName("data")
    @Expose
    val data: Contacts
): Model(), Serializable
