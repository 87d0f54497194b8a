/*
 * Gson wrapper that reads the JSON "data" key into the property named contact.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class ContactDetailsResponse(
    @SerializedName("data")
    val contact: ContactData
): Model()
