package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Passed to the WhatsApp login screen as an intent extra.
 */
data class VerificationToken(
    @SerializedName("data")
    val verificationTokenData: VerificationTokenData?
) : Model(), Serializable
