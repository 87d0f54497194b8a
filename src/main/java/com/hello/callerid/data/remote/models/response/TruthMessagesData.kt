/*
 * Gson wrapper mapping the JSON "messages" key to a Messages object.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class TruthMessagesData(
    @SerializedName("messages")
    val messages: Messages
)
