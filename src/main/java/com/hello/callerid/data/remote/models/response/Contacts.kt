/*
 * Gson response model holding the list of contact groups under the JSON key "contacts",
 * Serializable for Java serialization.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Contacts(
    @Expose
    @SerializedName("contacts")
    val contacts: List<ContactGroup>
) : Serializable
