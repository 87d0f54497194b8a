/*
 * Top-level FAQ reply: Gson reads the "data" object into FaqData, alongside whatever this class
 * inherits from Model.
 */
package com.hello.callerid.data.remote.models

import com.google.gson.annotations.SerializedName
import com.hello.callerid.data.remote.models.response.Model

import java.io.Serializable

data class FaqResponse(
    @SerializedName("data")
    val data: FaqData
):Model(),Serializable
