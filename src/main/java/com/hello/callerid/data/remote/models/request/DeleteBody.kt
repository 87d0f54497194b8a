/*
 * Request body sending one string under the JSON key "payload", not "payloadString".
 */
package com.hello.callerid.data.remote.models.request

import com.google.gson.annotations.SerializedName

data class DeleteBody(
    @SerializedName("payload")
    val payloadString: String
)
