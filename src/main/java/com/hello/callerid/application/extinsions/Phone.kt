/*
 * JSON mapping of a phone number, where the key "code" fills iso and "isoCode" fills code.
 */
package com.hello.callerid.application.extinsions

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("code")
    val iso: String,
    @SerializedName("isoCode")
    val code: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("internationalNumber")
    val internationalNumber: String
)
