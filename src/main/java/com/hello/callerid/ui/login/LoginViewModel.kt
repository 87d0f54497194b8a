/*
 * Sends the login request for LoginActivity. The token is encrypted before sending. A successful
 * response tags the user in OneSignal, stores the user and token, and tells the navigator which
 * screen comes next. Network work runs off the main thread, results come back on it, and the
 * subscription is held in compositeDisposable.
 */
package com.hello.callerid.ui.login

import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.onesignal.OneSignal
import io.reactivex.disposables.CompositeDisposable

class LoginViewModel<V : LoginNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {


    fun login(idToken: String) {
        navigator.showLoading()
        // The only request field is id_token, where an empty string means a guest login. The whole
        // map is passed through AES256Cipher.encryptRequest before sending.
        val request = mutableMapOf<String, Any>()
        request["id_token"] = idToken

        compositeDisposable.add(servicesApi.login(AES256Cipher.encryptRequest(request))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe({ response ->
                    if (!checkStatus(response)) {
                        // Runs only when checkStatus returns false; otherwise the response is not
                        // processed here.
                        setCrashlyticsUserIdentifiers(response)

                        // A premium user is tagged with their product id and a non-premium user
                        // with "none". A premium user with no subscriptionTo yields null and gets
                        // no tag.
                        val userSubscribedTo = if(response.userData.user.isUserPremium)
                            response.userData.user.subscriptionTo?.productId
                        else
                            "none"

                        if (userSubscribedTo != null) {
                            OneSignal.User.addTag("subscribed_to", userSubscribedTo)
                        }
                        OneSignal.User.addEmail(response.userData.user.email ?: "")
                        OneSignal.User.addSms(response.userData.user.contact?.international ?: "")

                        dataManager.apply {
                            setUserData(response.userData.user)
                            setUserToken(response.userData.user.token)
                            // Guest accounts never mark the profile complete.
                            if (!response.userData.user.isGuest) {
                                dataManager.setCompleteProfile(true)
                            }
                        }

                        // Guest logins go straight to home. A real token goes to showMessage,
                        // which LoginActivity uses to open sign-up.
                        if(idToken.isEmpty()) {
                            navigator.showHomeScreen()
                        }else{
                            navigator.showMessage(response.msg ?: "")
                        }
                    }
                }, this::handleError))
    }
}
