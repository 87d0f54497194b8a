/*
 * Wraps the professions JSON array, so each element becomes a Profession object.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfessionList(
    @SerializedName("professions")
    val professions: List<Profession>
):Serializable
