/*
 * Plain Gson model of one language's code, title and description, and unlike its neighbours it is
 * not Serializable.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class Language (
    @SerializedName("description")
    val description: String,

    @SerializedName("lang")
    val lang: String,

    @SerializedName("title")
    val title: String
)
