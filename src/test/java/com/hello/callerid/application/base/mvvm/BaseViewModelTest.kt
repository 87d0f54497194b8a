/*
 * Checks the base view model's error reporting. An anonymous subclass is wired to a navigator that
 * records only showError(String) texts, and each test asserts that recorded list. JUnit makes a
 * new test instance for each test method, so every test starts with an empty list. The assertions
 * compare the whole list in call order, so one extra or one missing showError call fails them.
 */
package com.hello.callerid.application.base.mvvm

import com.google.gson.Gson
import com.hello.callerid.data.remote.models.response.Model
import io.reactivex.disposables.CompositeDisposable
import java.net.SocketTimeoutException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    /**
     * Only the String overload of showError records anything. Texts sent through the resource-id
     * overload, showLoading or showMessage are dropped, so the tests see only plain-text errors.
     */
    private class RecordingNavigator : MvvmNavigator {
        val errors = mutableListOf<String>()
        override fun showLoading() {}
        override fun showMessage(message: String) {}
        override fun showError(message: String) {
            errors += message
        }
        override fun showError(message: Int) {}
    }

    private val navigator = RecordingNavigator()
    /**
     * The three nulls and a new CompositeDisposable fill the constructor. The navigator is
     * attached at once because the assertions read the errors from it.
     */
    private val viewModel = object : BaseViewModel<MvvmNavigator>(null, null, null, CompositeDisposable()) {}
        .also { it.attachNavigator(navigator) }

    /**
     * Builds the HttpException that Retrofit throws for a failed call, with the given status code
     * and a body sent as application/json.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun handleError_givesOfflineTextForIoErrors_andTheServerMessageForHttpErrors() {
        viewModel.handleError(SocketTimeoutException())
        viewModel.handleError(httpError(422, """{"code":422,"msg":"Wrong email or password"}"""))
        // A body that is not JSON is shown as it came, read only once.
        viewModel.handleError(httpError(500, "Server is down"))

        assertEquals(
            listOf(
                "No internet connection. Make sure that Wi-Fi or mobile data is turned on, then try again",
                "Wrong email or password",
                "Server is down"
            ),
            navigator.errors
        )
    }

    @Test
    fun checkStatus_isTrueAndShowsTheMessageOnlyForAFailure() {
        // A code of 200 counts as success, so it gives false and records nothing. A code of 401
        // gives true, and its msg becomes the only recorded error.
        assertFalse(viewModel.checkStatus(Gson().fromJson("""{"code":200,"msg":"ok"}""", Model::class.java)))
        assertTrue(viewModel.checkStatus(Gson().fromJson("""{"code":401,"msg":"Token expired"}""", Model::class.java)))
        assertEquals(listOf("Token expired"), navigator.errors)
    }
}
