/*
 * Data object holding optional auth_info; null when that key is missing.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchResponseData(
    @SerializedName("auth_info")
    val authInfo: AuthInfo?
):Serializable
