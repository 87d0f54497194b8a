package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import java.io.Serializable

/**
 * One number as the backend knows it: the names it was saved under, its carrier and spam reports,
 * and the app user who owns it, if any.
 */
data class ContactSearch(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("names")
    val names: List<Name> = arrayListOf(),
    @SerializedName("names_count")
    val namesCount: Int?,
    @SerializedName("international")
    val international: String,
    @SerializedName("iso_code")
    val isoCode: String,
    @SerializedName("carrier_type")
    val carrierType: Int?,
    @SerializedName("carrier_name")
    val carrierName: String?,
    @SerializedName("spams_count")
    val spamsCount: Int?,
    @SerializedName("is_spam")
    val isSpam: Int = 0,
    @SerializedName("is_hidden")
    val hidden: Int = 0,
    @SerializedName("user")
    val user: User?,
    @SerializedName("avatar_color")
    val avatarColor: String,
    @SerializedName("links")
    val links: List<SocialMediaLink>?,
    @SerializedName("emails")
    val emails: List<Email>? = null
) : Serializable {
    // Some callers read isSpam as a property, others call it.
    @JvmName("isSpamValue")
    fun isSpam(): Int = isSpam

    fun getUserName(): String = names.firstOrNull()?.name ?: ""

    /**
     * The name with that id, or the first name when none has it.
     */
    fun getUserName(nameId: Int): String = names.firstOrNull { it.id == nameId }?.name ?: getUserName()

    fun isHidden(): Boolean = hidden == 1
}
