/*
 * Holds one language option read from JSON: its English name, its ISO code and its native name.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PreferredLanguage(
    @SerializedName("english_name")
    val englishName: String,
    @SerializedName("lang_iso")
    val langIso: String,
    @SerializedName("native_name")
    val nativeName: String
)
