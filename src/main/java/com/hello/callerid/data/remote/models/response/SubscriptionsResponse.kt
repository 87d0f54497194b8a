/*
 * Envelope for the subscriptions response: Gson maps the JSON "data" object into Data.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubscriptionsResponse(
    @SerializedName("data")
    val `data`: Data
) : Model(), Serializable
