/*
 * Signs a new user up with their name, email and password through an encrypted API request, then
 * stores the returned user and token and sends them to email verification or to the home screen.
 * The request runs through the scheduler provider's io-to-main transform and is held in the shared
 * composite disposable, and failures go to handleError.
 */
package com.hello.callerid.ui.addYourInfo

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.onesignal.OneSignal
import io.reactivex.disposables.CompositeDisposable

class AddYourInfoViewModel<V : AddYourInfoNavigator>(dataManager: DataManager, servicesApi: ServicesApi, schedulerProvider: SchedulerProvider, compositeDisposable: CompositeDisposable) :
    BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    /**
     * The password is sent under both password and password_confirmation, so the confirmation
     * always matches it.
     */
    fun addYourInfo(fullName: String, email: String, password: String) {
        navigator.showLoading()
        compositeDisposable.add(servicesApi.addYourInfo(
            AES256Cipher.encryptRequest(
                mutableMapOf(
                    "name" to fullName,
                    "email" to email,
                    "password" to password,
                    "password_confirmation" to password,
                )
            )
        ).compose(schedulerProvider.ioToMainSingleScheduler()).subscribe({ model ->
            if (checkStatus(model)) return@subscribe
            // If checkStatus reports the response as handled, the method returns before reaching
            // this line, and nothing is stored or navigated.
            setCrashlyticsUserIdentifiers(model)
            (if (model.userData.user.isUserPremium) model.userData.user.subscriptionTo?.productId else "none")?.let {
                // The tag is the subscription product id for premium users and "none" for everyone
                // else. A premium user with no subscriptionTo yields null, so no tag is sent.
                OneSignal.User.addTag("subscribed_to", it)
            }
            // OneSignal: Send email and sms
            OneSignal.User.addEmail(model.userData.user.email ?: "")
            // A missing email or contact number is sent to OneSignal as an empty string.
            OneSignal.User.addSms(model.userData.user.contact?.international ?: "")
            // Save data to preference
            dataManager.setUserData(model.userData.user)
            dataManager.setUserToken(model.userData.user.token)
            // Verification is decided by the returned emailVerifiedAt, which counts as unverified
            // when null or empty. The verify screen gets the email typed into the form, not the
            // one returned.
            if (model.userData.user.emailVerifiedAt.isNullOrEmpty()) navigator.showVerifyEmail(email)
            else navigator.showHomeScreen()
            // This runs after navigation is requested, and it overwrites the verification method
            // token with a single space.
            dataManager.setVerificationMethodToken(" ")
        }, { handleError(it) }))
    }
}
