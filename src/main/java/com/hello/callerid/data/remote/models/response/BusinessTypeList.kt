package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusinessTypeList(
    @SerializedName("business_types")
    val businessTypes: List<UserBusinessType>
) : Serializable
