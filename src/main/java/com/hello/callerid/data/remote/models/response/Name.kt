/*
 * Gson and Serializable model of one name entry linked to a contact id. The raw server text is
 * kept in _name and read through the cleaned name property.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Name(
    @SerializedName("contact_id")
    val contactId: Int = 0,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val _name: String,
    @SerializedName("name_primary")
    val namePrimary: String,
    @SerializedName("owner_number")
    val ownerNumber: Any? = null,
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("is_new")
    val isNew: Boolean? = false
) : Serializable {
    val name: String
        get() = _name.replace("\n", " ").replace("\u0000", "")
}
