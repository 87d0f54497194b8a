/*
 * A user record as the remote API sends it, mapped by Gson field names and made Serializable so it
 * can be passed whole. Besides the raw fields, it derives values: links merges the user's own list
 * with the contact's, email chooses between two email fields, and premium and message-receiving
 * states come from integer flags.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import java.io.Serializable

data class User(
    @SerializedName("birthday") val birthday: String? = "",
    @SerializedName("points") val points: Int? = 0,
    @SerializedName("contact") val contact: ContactSearch? = null,
    @SerializedName("contact_id") val contactId: Int? = 0,
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("device_id") val deviceId: String = "",
    @SerializedName("email") val _email: String? = "",
    @SerializedName("user_email") val userEmail: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("image_url") val imageUrl: String? = "",
    @SerializedName("is_business") val isBusiness: Int = 0,
    @SerializedName("business_status") val businessStatus: String?,
    @SerializedName("is_guest") val isGuest: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("token") val token: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    @SerializedName("verified_at") val verifiedAt: String? = "",
    @SerializedName("location") val location: String? = "",
    @SerializedName("lat") val lat: String? = "",
    @SerializedName("lng") val lng: String? = "",
    @SerializedName("bio") val bio: String? = "",
    @SerializedName("login_type") val loginType: String? = "",
    @SerializedName("profession_id") val professionId: Int?,
    @SerializedName("preference") val preference: Preference? = null,
    @SerializedName("subscription_to") val subscriptionTo: SubscriptionRes? = null,
    @SerializedName("links") val _links: List<SocialMediaLink>? = null,
    @SerializedName("banner") val banner: Banner?,
    @SerializedName("messages_count") val messagesCount: Int?,
    @SerializedName("notifications_count") val notificationsCount: Int?,
    @SerializedName("enable_rm") val enableRm: Int?,
    @SerializedName("messages_link") val messagesLink: String?,
    @SerializedName("email_verified_at") val emailVerifiedAt: String?,
) : Serializable {
    /// Links Associated with User
    val links: List<SocialMediaLink>
        get() {
            // A missing contact or a null list becomes an empty list, so this getter never returns
            // null.
            val contactLinks = contact?.links ?: arrayListOf()
            val links = _links ?: arrayListOf()
            // The user's own links go first, and distinct keeps the first equal element, so a link
            // found in both lists stays in the user's position.
            return ArrayList<SocialMediaLink>().apply {
                addAll(links)
                addAll(contactLinks)
            }.distinct()
        }

    val isUserPremium: Boolean get() {
        // All four checks must pass, and any null along the way gives false; for example,
        // isExpired 0 with isHideService 1 is not premium.
        return subscriptionTo != null && subscriptionTo.pivot != null && subscriptionTo.pivot.isExpired == 0
                && subscriptionTo.isHideService == 0
    }

    // userEmail wins when it is non-empty, otherwise _email is used; if both are null or empty the
    // result is null, never an empty string.
    val email: String?
        get() = if (userEmail.isNullOrEmpty().not()) {
            userEmail
        } else if (_email.isNullOrEmpty().not()) {
            _email
        } else null

    fun isReceivingMessagesEnabled(): Boolean {
        // Only exactly 1 enables receiving; null, 0 or any other value gives false.
        return enableRm == 1
    }
}
