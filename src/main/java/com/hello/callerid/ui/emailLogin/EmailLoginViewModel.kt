/*
 * Sends an email and password login through servicesApi, with the body built by
 * AES256Cipher.encryptRequest, and turns the reply into stored user data, push-notification tags
 * and navigation. login calls navigator.showLoading first, so a navigator must already be
 * attached. The request runs through ioToMainSingleScheduler, and its disposable is kept in
 * compositeDisposable. Failures go to handleLoginError, which picks out the wrong-credentials code
 * from the HTTP error body and passes every other error to handleError.
 */
package com.hello.callerid.ui.emailLogin

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.SearchResponseError
import com.onesignal.OneSignal

import io.reactivex.disposables.CompositeDisposable

import retrofit2.HttpException

class EmailLoginViewModel<V : EmailLoginNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    fun login(email: String, password: String) {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.loginByEmail(AES256Cipher.encryptRequest(mutableMapOf(
                "email" to email,
                "password" to password
            )))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({
                    // When checkStatus returns true, the rest is skipped: nothing is stored and no
                    // navigation happens.
                    if (checkStatus(it)) return@subscribe
                    setCrashlyticsUserIdentifiers(it)
                    // A premium user is tagged with the product id of subscriptionTo, which may be
                    // null and then adds no tag; a non-premium user is tagged "none".
                    val to = if (it.userData.user.isUserPremium) {
                        it.userData.user.subscriptionTo?.productId
                    } else {
                        "none"
                    }
                    to?.let {
                        OneSignal.User.addTag("subscribed_to", to)
                    }

                    // A missing email or international number is passed on as an empty string.
                    OneSignal.User.addEmail(it.userData.user.email ?: "")
                    OneSignal.User.addSms(it.userData.user.contact?.international ?: "")
                    // User data and token are saved before either navigation callback runs.
                    dataManager.setUserData(it.userData.user)
                    dataManager.setUserToken(it.userData.user.token)
                    navigator.showMessage(it.msg ?: "")
                    dataManager.setVerificationMethodToken(" ")

                    // A null or empty emailVerifiedAt sends the user to verification instead of
                    // home.
                    if (it.userData.user.emailVerifiedAt.isNullOrEmpty()) {
                        navigator.showVerifyEmail(it.userData.user.email)
                    } else {
                        navigator.showHomeScreen()
                    }
                }, { handleLoginError(it) })
        )
    }

    companion object {
        /**
         * Compared with the code field parsed from the error body, not with the HTTP status
         * itself.
         */
        const val RESPONSE_CODE_PASSWORD_OR_EMAIL_WRONG = 422
    }

    private fun handleLoginError(throwable: Throwable?) {
        try {
            if (throwable is HttpException) {
                val error = throwable.response()?.errorBody()
                // Gson returns null for a null body, so reading loginError.code then throws, and
                // the catch below falls back to handleError.
                val loginError = Gson().fromJson(error?.string(), SearchResponseError::class.java)
                if (loginError.code != null && loginError.msg != null) {
                    val isWrongCredentials = loginError.code == RESPONSE_CODE_PASSWORD_OR_EMAIL_WRONG
                    if (isWrongCredentials) {
                        val message = BaseApplication.instance.getString(R.string.text_wrong_credtials)
                        navigator.onWrongCredentials(message)
                    } else handleError(throwable)
                } else handleError(throwable)
            } else if(throwable is JsonSyntaxException) {
                handleError(throwable)
            }else {
                // A null throwable is dropped without any callback, which leaves the progress
                // shown.
                if(throwable != null)
                    handleError(throwable)
            }
        } catch (e: Exception) {
            // Any failure while reading or parsing the error body ends in the generic error
            // handling.
            if(throwable != null)
                handleError(throwable)
        }
    }
}
