/*
 * Gson-mapped message record with two computed properties that choose which contact field to show
 * and which to send to.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class TruthMessage(
    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("read_at")
    val readAt: Any?,

    @SerializedName("seen")
    val seen: Boolean,

    @SerializedName("email")
    val email: String?,

    @SerializedName("phone")
    val phone: String?,

    @SerializedName("user")
    val recipientUser: RecipientUser?
) {
    /**
     * Display label falls back from user name to email to phone, then "Unknown"; e.g. no user and
     * email "a@b" gives "a@b".
     */
    val recipient: String?
        get() = when {
            !recipientUser?.name.isNullOrEmpty() -> recipientUser?.name
            !email.isNullOrEmpty() -> email
            !phone.isNullOrEmpty() -> phone
            else -> "Unknown"
        }

    /**
     * Unlike recipient, skips the user name and yields "" when both email and phone are empty.
     */
    val sendToRecipient: String
        get() = when {
            !email.isNullOrEmpty() -> email
            !phone.isNullOrEmpty() -> phone
            else -> ""
        }
}
