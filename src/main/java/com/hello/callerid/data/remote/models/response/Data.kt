/*
 * Gson model wrapping the subscriptions list under the JSON key "subscriptions".
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionRes>
)
