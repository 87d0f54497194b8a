/*
 * Request body that sends social links as a JSON array under "links".
 */
package com.hello.callerid.data.remote.models.request

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Links(
    @SerializedName("links")
    val list: ArrayList<SocialMediaLink>
)
