/*
 * Gson maps one language entry, and the JSON "country_iso" value goes into the field named flag,
 * kept apart from langIso.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LanguageEntity(

    @SerializedName("english_name")
    val englishName: String,

    @SerializedName("country_iso")
    val flag: String,

    @SerializedName("lang_iso")
    val langIso: String,

    @SerializedName("native_name")
    val nativeName: String

) : Serializable
