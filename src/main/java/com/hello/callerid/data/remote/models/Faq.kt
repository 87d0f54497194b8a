/*
 * Holds one FAQ entry as Gson reads it from JSON, mapping the snake_case keys; timestamps stay raw
 * strings.
 */
package com.hello.callerid.data.remote.models

import com.google.gson.annotations.SerializedName

data class Faq(
    @SerializedName("answer")
    val answer: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("question")
    val question: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
