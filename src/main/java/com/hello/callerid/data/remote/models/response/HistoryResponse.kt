/*
 * Top-level Model whose JSON "data" object Gson parses into HistoryData and its contacts.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HistoryResponse(
    @SerializedName("data")
    val data: HistoryData
) : Model(), Serializable
