/*
 * Response envelope whose "data" JSON object Gson maps into a TermsAndCondition.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

data class TermsAndConditionData(
    @SerializedName("data")
    val termsAndCondition: TermsAndCondition
): Model()
