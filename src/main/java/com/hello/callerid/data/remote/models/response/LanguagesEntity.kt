/*
 * Serializable list of LanguageEntity items that Gson reads from the JSON "languages" array.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LanguagesEntity(

    @SerializedName("languages")
    val languageEntities: List<LanguageEntity>

) : Serializable
