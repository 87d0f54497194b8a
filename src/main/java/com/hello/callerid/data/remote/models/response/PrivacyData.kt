/*
 * Wraps the response whose data object carries the privacy policy, and extends Model.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class PrivacyData(
    @SerializedName("data") val privacyPolicy: PrivacyPolicy
): Model()
