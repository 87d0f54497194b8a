/*
 * Gson-mapped subscription plan from the server. Two helpers derive display values from raw
 * fields: discount() turns the discount text into a number, and getTitleForSettings() picks a
 * per-language title using the app's current language setting.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.extinsions.arabicNumbersToEnglish
import com.hello.callerid.application.extinsions.getSystemLanguage

data class SubscriptionRes(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("end_color")
    val endColor: String,
    @SerializedName("free_trial_product_id")
    val freeTrialProductId: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_hide_service")
    val isHideService: Int,
    @SerializedName("os")
    val os: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("discount")
    val _discount: String?,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("start_color")
    val startColor: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("languages")
    val languages: List<Language>?,
    @SerializedName("pivot")
    val pivot: Pivot?
) {
    /**
     * Null, empty or "0" text gives 0. Any other text goes through arabicNumbersToEnglish and then
     * toInt, so "15" gives 15. Text that is still not digits makes toInt throw.
     */
    fun discount(): Int {

        return if (!_discount.isNullOrEmpty() && _discount != "0") {
            _discount.arabicNumbersToEnglish().toInt()
        } else {
            0
        }

    }

    fun getTitleForSettings(): String {
        // Only "ar" is kept. Any other stored or system language falls back to "en".
        val lang = if (
            BaseApplication.instance.pref.getCurrentLanguage(
                getSystemLanguage()
            ) == "ar"
        ) {
            "ar"
        } else {
            "en"
        }

        // This returns the title of the first Language whose lang matches. It returns "" when
        // languages is null or no entry matches.
        return languages?.firstOrNull {
            it.lang == lang
        }?.title ?: ""
    }
}
