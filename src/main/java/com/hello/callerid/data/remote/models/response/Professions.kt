/*
 * Top-level reply whose data key nests a ProfessionList, extending Model too.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Professions(
    @SerializedName("data")
    val `data`: ProfessionList
):Serializable, Model()
