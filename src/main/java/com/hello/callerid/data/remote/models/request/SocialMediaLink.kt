/*
 * Pairs a link with its slug; being Serializable with only String fields, it can be
 * Java-serialized whole.
 */
package com.hello.callerid.data.remote.models.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SocialMediaLink(
    @SerializedName("link")
    val link: String,
    @SerializedName("slug")
    val slug: String
):Serializable
