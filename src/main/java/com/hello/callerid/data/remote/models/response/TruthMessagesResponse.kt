/*
 * Top-level messages response extending Model, whose "data" key holds the messages wrapper.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class TruthMessagesResponse(
    @SerializedName("data")
    val data: TruthMessagesData
) : Model()
