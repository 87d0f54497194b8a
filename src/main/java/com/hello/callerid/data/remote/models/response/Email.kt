/*
 * Gson model of one email entry; callers read the cleaned email property rather than the raw
 * _email.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import com.hello.callerid.application.extinsions.removeDoubleOuts
import java.io.Serializable

data class Email(
    @SerializedName("contact_id")
    val contactId: Int = 0,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("email")
    val _email: String,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("updated_at")
    val updatedAt: String = ""
) : Serializable {
    /**
     * Computed on each read: newlines become spaces and NUL characters are dropped before
     * removeDoubleOuts runs, so "a\nb" reaches it as "a b".
     */
    val email: String get() = _email.replace("\n"," ").replace("\u0000","").removeDoubleOuts()
}
