package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The token the user sends, the text to send it in, and the number to send it to.
 */
data class VerificationTokenData(
    @SerializedName("token")
    val token: String?,
    @SerializedName("message_to_send")
    val messageToSend: String?,
    @SerializedName("verification_method")
    val verificationMethod: VerificationMethod?
) : Serializable
