/*
 * Gson base for response bodies carrying code, msg and status, whose setters are private so only
 * deserialization fills them.
 */
package com.hello.callerid.data.remote.models.response

import com.google.gson.annotations.SerializedName

open class Model {
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("msg")
    var msg: String? = null
        private set

    @SerializedName("status")
    var status: Boolean? = null
        private set

    fun isSuccess(): Boolean {
        // A missing code counts as success, and 426 is accepted along with 200 to 202, so code 404
        // returns false.
        return code == null || code == 200 || code == 201 || code == 202
                || code == 426
    }
}
