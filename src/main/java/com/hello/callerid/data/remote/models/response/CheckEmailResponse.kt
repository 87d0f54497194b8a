/*
 * Gson wrapper whose data property stays null when the JSON has no "data" value.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class CheckEmailResponse(
    @SerializedName("data")
    val data: CheckEmailData?
) : Model()
