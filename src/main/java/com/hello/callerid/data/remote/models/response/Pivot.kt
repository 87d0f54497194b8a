package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's link to a subscription; 0 while it has not expired.
 */
data class Pivot(
    @SerializedName("is_expired")
    val isExpired: Int,
    @SerializedName("expire_date")
    val expireDate: String? = null
) : Serializable
