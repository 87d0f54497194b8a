/*
 * Holds the privacy policy text read from the privacy_policy JSON key.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("privacy_policy") val privacyPolicy: String
)
