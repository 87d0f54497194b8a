/*
 * Serializable Gson model of a business type, with its id, section id, timestamps kept as raw
 * strings and a list of per-language entries.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserBusinessType(

    @SerializedName("created_at")
    val createdAt: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("languages")
    val languages: List<BusinessTypeLanguage>,

    @SerializedName("section_id")
    val sectionId: Int,

    @SerializedName("updated_at")
    val updatedAt: String

): Serializable
