package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

/**
 * Unwraps a response shaped like {"data": {"description": "..."}}.
 */
data class AboutUsResponse(
    @SerializedName("data") val about: AboutUs
) : Model()
