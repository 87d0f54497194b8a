/*
 * Gson model of one notification. The assets property turns its type string into a drawable
 * resource and a hex colour string for display.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import com.hello.callerid.R

data class Notification(
    @SerializedName("action")
    val action: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("read_at")
    val readAt: Any?,
    @SerializedName("seen")
    val seen: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
) {
    val assets: Pair<Int, String>
        get() {
            // The type string is parsed on each read, so a non-numeric value makes toInt throw
            // NumberFormatException.
            return when (type.toInt()) {
                // Only types 2, 7, 9 and 10 get their own pair, so type "3" falls to the
                // announcement icon with #C7D7FF.
                2 -> Pair(R.drawable.ic_offer_notification,"#A2F4AD")
                7 -> Pair(R.drawable.ic_policy_issue,"#E9BEC6")
                9 -> Pair(R.drawable.ic_message_text_circle,"#DCC7FF")
                10 -> Pair(R.drawable.ic_premium_notifiaction,"#FFDEC8")
                else -> Pair(R.drawable.ic_announcement,"#C7D7FF")
            }
        }
}
