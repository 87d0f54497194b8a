/*
 * Looks up an email and signs users in through Facebook or Google. Each call first shows loading
 * on the navigator. It then sends an encrypted request map through servicesApi, runs it with the
 * scheduler provider's io-to-main transform, and adds the subscription to the shared
 * compositeDisposable. Results go to navigator callbacks, and a successful social login also
 * stores the user and token in dataManager and sets OneSignal tags, email and SMS. Every failure
 * goes through handleError, which turns it into either a navigator message or the account-exists
 * callback.
 */
package com.hello.callerid.ui.socialLogin

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.response.ErrorSocialLoginModel
import com.onesignal.OneSignal
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException
import retrofit2.HttpException

class SocialLoginViewModel<V : SocialLoginNavigator> constructor(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable
    ) : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {

    companion object {
        /**
         * When a parsed error body carries this code, the email is already registered under
         * another login type, so handleError calls onAccountNeedsAnotherLoginType instead of
         * showing an error.
         */
        const val RESPONSE_CODE_ACCOUNT_EXIST = 401
    }

    fun checkEmail(email: String) {

        navigator.showLoading()

        compositeDisposable.add(servicesApi.checkEmail(AES256Cipher.encryptRequest(mutableMapOf("email" to email)))
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                // Missing fields fall back to false or an empty string. The email falls back to
                // the address that was typed, so the navigator always receives an address even
                // when the response has no user.
                navigator.userIsExists(
                    it.data?.exists ?: false,
                    it.data?.loginType ?: "",
                    it.data?.user?.email ?: email,
                    it.data?.user?.name ?: "",
                    it.data?.user?.imageUrl ?: "",
                    it.data?.user?.avatar ?: "",
                    it.data?.user?.avatarColor ?: ""
                )
            }, {
                handleError(it, email)
            }))

    }

    /**
     * The cases are checked in this order. An HTTP error with no body, or an UnknownHostException,
     * shows the no-network string resource and sends the block-network event. A body that cannot
     * be parsed is shown as raw text. A parsed body with code 401 goes to
     * onAccountNeedsAnotherLoginType, and any other parsed body shows its msg or the no-network
     * text.
     */
    fun handleError(error: Throwable, email: String) {
        var errorModel: ErrorSocialLoginModel? = null
        when (error) {
            is HttpException -> {
                val errorBody = error.response()?.errorBody()
                if (errorBody == null) {
                    navigator.showError(R.string.text_no_network_found)
                    sendBlockNetworkEvent(error)
                    return
                }
                // The body can only be consumed once, so keep its text for the fallback message
                val errorText = errorBody.string()
                try {
                    // Gson returns null for empty body text, so an empty body skips the block
                    // below and falls through to the generic message at the end.
                    errorModel = Gson().fromJson(errorText, ErrorSocialLoginModel::class.java)
                } catch (e: JsonIOException) {
                    navigator.showError(errorText)
                    return
                } catch (e: JsonSyntaxException) {
                    navigator.showError(errorText)
                    return
                }
                if (errorModel != null) {
                    if (errorModel.code == RESPONSE_CODE_ACCOUNT_EXIST) {
                        navigator.onAccountNeedsAnotherLoginType(
                            errorModel.data?.loginType ?: "",
                            email,
                            errorModel.data?.name ?: "",
                            errorModel.data?.imageUrl ?: "",
                            errorModel.data?.avatar ?: "",
                            errorModel.data?.avatarColor ?: ""
                        )
                        return
                    }
                    navigator.showError(errorModel.msg
                        ?: BaseApplication.getInstance().getString(R.string.text_no_network_found))
                    return
                }
            }
            is UnknownHostException -> {
                navigator.showError(R.string.text_no_network_found)
                sendBlockNetworkEvent(error)
                return
            }
        }
        // This line is reached by errors that are neither HttpException nor UnknownHostException,
        // and by an HTTP body that parsed to null. These cases also send the block-network event.
        navigator.showError(BaseApplication.getInstance().getString(R.string.text_no_network_found))
        sendBlockNetworkEvent(error)
    }

    fun loginViaFacebook(token: String, email: String) {
        navigator.showLoading()

        compositeDisposable.add(servicesApi.loginByFacebook(AES256Cipher.encryptRequest(mutableMapOf("provider" to "facebook", "access_token" to token)))
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                // When checkStatus returns true, the rest of this block is skipped, so no user
                // data, token or OneSignal values are stored.
                if (checkStatus(it))
                    return@subscribe

                setCrashlyticsUserIdentifiers(it)
                // Example: a premium user whose subscriptionTo.productId is "monthly" is tagged
                // "monthly", and a non-premium user is tagged "none". A premium user with no
                // subscriptionTo yields null, so no tag is added.
                val productId =
                    if(it.userData.user.isUserPremium){
                        it.userData.user.subscriptionTo?.productId
                    }else{
                        "none"
                    }
                if (productId != null)
                    OneSignal.User
                        .addTag(
                            "subscribed_to",
                            productId)
                OneSignal.User.addEmail(it.userData.user.email.orEmpty())
                OneSignal.User.addSms(it.userData.user.contact?.international.orEmpty())
                // The user and token are saved before the navigator is called, so the next screen
                // can read them from dataManager.
                dataManager.userData = it.userData.user
                dataManager.userToken = it.userData.user.token
                navigator.showMessage(it.msg ?: "")
                // This value is written after the navigator callback, so that callback still sees
                // the previous value.
                dataManager.verificationMethodToken = " "
            }, {
                handleError(it, email)
            }))

    }

    /**
     * Follows the same flow as loginViaFacebook, except that the request also carries provider_id
     * and a successful login opens the home screen instead of showing the server message.
     */
    fun loginViaGmail(token: String, id: String, email: String) {
        navigator.showLoading()

        compositeDisposable.add(servicesApi.loginByGmail(AES256Cipher.encryptRequest(mutableMapOf("provider" to "google", "access_token" to token, "provider_id" to id)))
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                if (checkStatus(it))
                    return@subscribe

                setCrashlyticsUserIdentifiers(it)
                val productId =
                    if(it.userData.user.isUserPremium){
                        it.userData.user.subscriptionTo?.productId
                    }else{
                        "none"
                    }
                if (productId != null)
                    OneSignal.User.addTag("subscribed_to", productId)
                OneSignal.User.addEmail(it.userData.user.email.orEmpty())
                OneSignal.User.addSms(it.userData.user.contact?.international.orEmpty())
                dataManager.userData = it.userData.user
                dataManager.userToken = it.userData.user.token
                navigator.showHomeScreen()
                dataManager.verificationMethodToken = " "
            }, {
                handleError(it, email)
            }))

    }

}
