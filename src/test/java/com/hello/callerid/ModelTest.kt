/*
 * Parses response JSON into Model with Gson and checks isSuccess: a body with no code, or with
 * code 200, 201, 202 or 426, counts as success, while 400, 401, 422 and 500 do not.
 */
package com.hello.callerid

import com.google.gson.Gson
import com.hello.callerid.data.remote.models.response.Model
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelTest {
    private fun parse(json: String) = Gson().fromJson(json, Model::class.java)

    @Test
    fun successCodesAndMissingCodePass_otherCodesFail() {
        assertTrue(parse("""{"msg":"ok"}""").isSuccess())
        listOf(200, 201, 202, 426).forEach { assertTrue(parse("""{"code":$it}""").isSuccess()) }
        listOf(400, 401, 422, 500).forEach { assertFalse(parse("""{"code":$it}""").isSuccess()) }
    }
}
