/*
 * Serializable wrapper mapping the JSON "verification_methods" array to a list of
 * VerificationMethod entries.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VerificationMethodData(
    @SerializedName("verification_methods")
    val verificationMethods: List<VerificationMethod>
) : Serializable
