package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusinessTypeLanguage(
    @SerializedName("lang")
    val lang: String,
    @SerializedName("title")
    val title: String?
) : Serializable
