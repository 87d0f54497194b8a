/*
 * Sends the switch to a personal account and profile edits to the server, then stores the returned
 * user and tells the screen. Each call shows loading through the navigator and runs its request on
 * an IO scheduler, with the result delivered on the main thread. Each subscription is added to the
 * shared composite disposable. Results pass checkStatus first, which ends handling when it returns
 * true, and errors go to handleError. The account switch and the image-free profile update also
 * push the user's plan, email and phone to OneSignal, while the image upload only saves the user.
 */
package com.hello.callerid.ui.editProfile

import com.google.gson.GsonBuilder
import com.hello.callerid.R
import com.hello.callerid.application.BaseApplication
import com.hello.callerid.application.base.mvvm.BaseViewModel
import com.hello.callerid.application.extinsions.toRequestBody
import com.hello.callerid.application.helpers.encryption.AES256Cipher
import com.hello.callerid.application.helpers.fileUploader.FileUploader
import com.hello.callerid.application.helpers.rx.SchedulerProvider
import com.hello.callerid.data.DataManager
import com.hello.callerid.data.remote.api.ServicesApi
import com.hello.callerid.data.remote.models.request.SocialMediaLink
import com.onesignal.OneSignal
import io.reactivex.disposables.CompositeDisposable
import java.io.File

class EditProfileViewModel<V : EditProfileNavigator>(
    dataManager: DataManager,
    servicesApi: ServicesApi,
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
)
    : BaseViewModel<V>(dataManager, servicesApi, schedulerProvider, compositeDisposable) {
    fun switchToPersonalAccount(){
        getNavigator().showLoading()
        compositeDisposable.add(servicesApi.switchToPersonalAccount()
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({ result ->
                if (checkStatus(result)) return@subscribe
                // Starts as "none", so a non-premium user is tagged none; a premium user gets the
                // subscription's productId instead, and if that is null no tag is written.
                var productId: String? = "none"
                // Comparing with true makes a null premium flag count as not premium.
                if (result.data!!.user!!.isUserPremium == true) {
                    productId = result.data!!.user!!.subscriptionTo?.productId
                }
                productId?.let { OneSignal.User.addTag("subscribed_to", it) }
                // A missing email or international number is passed on as an empty string rather
                // than skipping the OneSignal call.
                OneSignal.User.addEmail(result.data!!.user!!.email ?: "")
                OneSignal.User.addSms(result.data!!.user!!.contact?.international ?: "")

                // The user is saved before the screen is told, so the screen's message handler
                // sees the stored data.
                dataManager.setUserData(result.data!!.user!!)
                getNavigator().showMessageSwicthToPersonalAccount(BaseApplication.getInstance()
                    .getString(R.string.switched_to_personal)
                )
            }, { throwable ->
                handleError(throwable)
            }))
    }

    /**
     * Builds a flat string map of only the fields that were filled in, encrypts it into one
     * "payload" part, and uses the multipart endpoint when an image file is given.
     */
    fun updateProfile(name: String, email: String, gender: String, birthDay: String, profileImage: File?, location: String, bio: String, lat: Double, lng: Double,listOfSocialMediaLinks:ArrayList<SocialMediaLink>,isDeleteImage:Int,businessTypeId:Int?,isoCode:String,professionId:Int?
    ){
        getNavigator().showLoading()
        val requestMap: MutableMap<String, String> = HashMap()
        // Name is the only text field always sent, even when empty.
        requestMap["name"] = name
        // Empty strings are left out, so these keys are never sent with an empty value.
        if (email.isNotEmpty())
            requestMap["email"] = email
        if (location.isNotEmpty())
            requestMap["location"] = location
        if (bio.isNotEmpty())
            requestMap["bio"] = bio
        if(businessTypeId!=null)
            requestMap["business_type_id"]= businessTypeId.toString()
        if(professionId!=null)
            requestMap["profession_id"]= professionId.toString()
        // A coordinate of exactly 0.0 counts as unset and is dropped; lat 0.0 with lng 31.2 sends
        // only lng.
        if (lat != 0.0)
            requestMap["lat"] = lat.toString()
        if (lng != 0.0)
            requestMap["lng"] = lng.toString()
        if (gender.isNotEmpty())
            requestMap["gender"] = gender
        if (birthDay.isNotEmpty())
            requestMap["birthday"] = birthDay

        if (isoCode.isNotEmpty())
            requestMap["iso_code"]= isoCode

        // Always sent as its integer text, so 1 becomes "1".
        requestMap["delete_image"] = isDeleteImage.toString()
        // Gson turns the list into one JSON array string under a single key; an empty list sends
        // no links key at all.
        if(listOfSocialMediaLinks.isNotEmpty()){
            val links = GsonBuilder().create().toJsonTree(listOfSocialMediaLinks).asJsonArray.toString()
            requestMap["links"] = links
        }

        compositeDisposable.add(
            if (profileImage == null) {
                // Without an image, the encrypted map travels as the only form part.
                servicesApi.updateUserProfile(
                    mutableMapOf(
                        "payload" to AES256Cipher.encryptRequest(requestMap).toRequestBody()
                    )
                )
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({ result ->
                        if (checkStatus(result!!)) return@subscribe
                        // Same plan, email and phone tagging as in switchToPersonalAccount.
                        var productId:String? = "none"
                        if(result.data!!.user!!.isUserPremium == true) {
                            productId = result.data!!.user!!.subscriptionTo?.productId
                        }
                        productId?.let { OneSignal.User.addTag("subscribed_to", it)}
                        OneSignal.User.addEmail(result.data!!.user!!.email ?: "")
                        OneSignal.User.addSms(result.data!!.user!!.contact?.international ?: "")
                        dataManager.setUserData(result.data!!.user!!)
                        getNavigator().showMessage(BaseApplication.getInstance()
                            .getString(R.string.profile_has_updated))
                    }, { throwable ->
                        handleError(
                            throwable
                        )
                    })
            } else {
                // The file goes as a multipart part named "image" alongside the same encrypted
                // payload.
                servicesApi.updateUserProfileWithImage(
                    mutableMapOf(
                        "payload" to AES256Cipher.encryptRequest(requestMap).toRequestBody()
                    ), FileUploader.createMultipartBody("image", profileImage)
                )
                    .compose(schedulerProvider.ioToMainSingleScheduler())
                    .subscribe({ result ->
                        if (checkStatus(result!!)) return@subscribe
                        // Unlike the branch without an image, no OneSignal tags are set here; only
                        // the user is stored.
                        dataManager.setUserData(result.data!!.user!!)
                        getNavigator().showMessage(BaseApplication.getInstance()
                            .getString(R.string.profile_has_updated))
                    }, { throwable ->
                        handleError(
                            throwable
                        )
                    })
            }
        )
    }}
