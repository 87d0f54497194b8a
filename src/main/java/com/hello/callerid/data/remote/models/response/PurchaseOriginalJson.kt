/*
 * Maps a camelCase purchase JSON object; developerPayload is Any? so Gson accepts any JSON value
 * there, while purchaseTime is parsed as a Long.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PurchaseOriginalJson(
    @SerializedName("developerPayload")
    val developerPayload: Any?,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("purchaseTime")
    val purchaseTime: Long,
    @SerializedName("purchaseToken")
    val purchaseToken: String,
    @SerializedName("quantity")
    val quantity: Int
):Serializable
