/*
 * Wraps the FAQ list that Gson reads from the JSON key "faqs".
 */
package com.hello.callerid.data.remote.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FaqData(
    @SerializedName("faqs")
    val faqs: ArrayList<Faq>
)
