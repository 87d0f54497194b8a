/*
 * Serializable Gson wrapper for a response's names array of Name entries.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NamesList(
    @SerializedName("names")
    val names: List<Name>
) : Serializable
