/*
 * Translation response envelope: Gson maps its "data" JSON value into a NamesList.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TranslateResponse(
    @SerializedName("data")
    val data: NamesList
) : Model(), Serializable
