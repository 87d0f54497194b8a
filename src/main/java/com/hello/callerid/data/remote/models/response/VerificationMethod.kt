/*
 * Serializable Gson model of one verification method, with an id, a name, a phone string and an
 * integer sort value.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerificationMethod(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("phone")
    val phone: String,

    @SerializedName("sort")
    val sort: Int,

) : Serializable
