/*
 * Holds a user's profile preferences as parsed by Gson, and can be Java-serialized. Its business
 * type name is chosen from the nested business type's per-language entries, with fallbacks.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.getSystemLanguage
import java.io.Serializable

data class Preference(
    @SerializedName("bio")
    val bio: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("business_type_name")
    val _businessTypeName: String?,
    @SerializedName("business_type_id")
    val businessTypeId: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("iso_code")
    val isoCode: String? = "",
    @SerializedName("business_type")
    val businessType: UserBusinessType?,
    @SerializedName("user_id")
    val userId: Int,

    ) : Serializable {
    /**
     * Returns the title of the first language entry whose lang matches the stored current
     * language, ignoring case; the system language is passed as the default. For example, "AR"
     * matches "ar". If there is no business type, no language list or no match, it returns
     * business_type_name, or an empty string when that is null.
     */
    fun getBusinessTypeName() =
        businessType?.languages?.firstOrNull { it.lang.equals(BaseApplication.instance.pref.getCurrentLanguage(
            getSystemLanguage()), ignoreCase = true)
        }?.title ?: _businessTypeName ?: ""
}
