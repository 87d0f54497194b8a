/*
 * Serializes the map with Gson, encrypts the UTF-8 JSON with AES/CBC/PKCS5Padding, and
 * Base64-encodes the result without line breaks. Key and IV are the UTF-8 bytes of two string
 * resources. The key must give 16, 24 or 32 bytes and the IV 16, or init throws.
 */
package com.hello.callerid.application.helpers.encryption

import android.util.Base64
import com.google.gson.Gson
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encodes a request's fields for the backend: their JSON, AES-256-CBC encrypted with the key and
 * IV of R.string.payload_key / payload_iv, as Base64 text (sent as "payload").
 */
object AES256Cipher {
    fun encryptRequest(request: Map<String, Any?>): String {
        val app = BaseApplication.getInstance()
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(app.getString(R.string.payload_key).toByteArray(), "AES"),
            IvParameterSpec(app.getString(R.string.payload_iv).toByteArray())
        )
        return Base64.encodeToString(cipher.doFinal(Gson().toJson(request).toByteArray()), Base64.NO_WRAP)
    }
}
