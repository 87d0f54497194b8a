/*
 * Gson model of one comment, mapping the JSON keys postId, id, name, email and body to non-null
 * properties.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CommentResponse(
    @SerializedName("postId")
    val postId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("body")
    val body: String
): Model()
