package com.hello.callerid.ui.whatsappLogin

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.Model
import com.onesignal.OneSignal
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

class WhatsAppLoginViewModel<V : WhatsAppLoginNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable){

    //region Login With Whats App
    fun whatsappLogin(otpToken: String) {
        navigator.showLoading()
        compositeDisposable.add(
            servicesApi.login(AES256Cipher.encryptRequest(mutableMapOf("otp_token" to otpToken)))
                .compose(schedulerProvider.ioToMainSingleScheduler())
                .subscribe(
                    { response ->
                        //Handle Login Response if ok
                        if (!checkStatus(response)) {
                            // Runs only when checkStatus returns false.
                            setCrashlyticsUserIdentifiers(response)
                            // Non-premium users are tagged "none". A premium user with no
                            // subscription yields null, and no tag is added.
                            var subscribedTo : String? = "none"

                            if(response.userData.user.isUserPremium){
                                subscribedTo = response.userData.user.subscriptionTo?.productId
                            }
                            subscribedTo?.let {
                                OneSignal.User.addTag("subscribed_to", it)
                            }
                            // A missing email or number is passed as an empty string.
                            OneSignal.User.addEmail(response.userData.user.email ?: "")
                            OneSignal.User.addSms(response.userData.user.contact?.international ?: "")
                            // User data and token are stored before the screen moves on to
                            // sign-up.
                            dataManager.setUserData(response.userData.user)
                            dataManager.setUserToken(response.userData.user.token)
                            navigator.showMessage(response.msg ?: "")
                            dataManager.setCompleteProfile(true)
                            // After a successful login, the stored token is reset to a single
                            // space.
                            dataManager.setVerificationMethodToken(" ")
                        }
                    },
                    { throwable ->
                        //Something went wrong try block
                        try {
                            if (throwable is HttpException) {
                                //Get String Json error after getting get code and msg of the complete error thrown in retrofit response
                                val errorBody = throwable.response()?.errorBody()
                                // errorBody can be read only once. Gson returns null for a null
                                // body, so errorModel.code then throws the NullPointerException
                                // caught below.
                                val errorModel =
                                    Gson().fromJson(errorBody?.string(), Model::class.java)
                                //If code and msg are present, a 401 means the token was not sent
                                if (errorModel.code != null && errorModel.msg != null) {
                                    if (errorModel.code == 401)
                                        navigator.showTokenNotSent()
                                    else
                                        // The body is read already, so its message is shown here.
                                        navigator.showError(errorModel.msg ?: "")
                                    // Skips the generic handleError below, so each failure is
                                    // reported only once.
                                    return@subscribe
                                }
                            }
                            //For JsonSyntaxException, HttpException and anything else
                            handleError(throwable)
                        }

                        // Catch null pointer exception (an empty body) and a body that is not
                        // JSON: the HTTP error itself is reported.
                        catch (e: NullPointerException) {
                            handleError(throwable)
                        } catch (e: JsonParseException) {
                            handleError(throwable)
                        }
                    }
                )
        )
    }
    //endregion
}
