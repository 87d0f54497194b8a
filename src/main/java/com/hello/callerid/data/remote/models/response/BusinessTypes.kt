/*
 * Gson response wrapper that maps the JSON "data" key to a BusinessTypeList and is Serializable.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BusinessTypes(
    @SerializedName("data")
    val data: BusinessTypeList
) : Model(), Serializable
