package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class AboutUs(
    @SerializedName("description") val description: String
)
