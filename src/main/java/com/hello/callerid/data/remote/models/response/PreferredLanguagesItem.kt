/*
 * Pairs a two-letter country ISO code with the list of that country's preferred languages, as
 * parsed from JSON.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PreferredLanguagesItem(
    @SerializedName("country_iso2")
    val countryIso2: String,
    @SerializedName("preferred_languages")
    val preferredLanguages: List<PreferredLanguage>
)
