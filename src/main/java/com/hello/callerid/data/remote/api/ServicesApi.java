package com.hello.callerid.data.remote.api;

import com.hello.callerid.data.remote.models.FaqResponse;
import com.hello.callerid.data.remote.models.response.AboutUsResponse;
import com.hello.callerid.data.remote.models.response.CheckEmailResponse;
import com.hello.callerid.data.remote.models.response.HistoryResponse;
import com.hello.callerid.data.remote.models.response.LoginResponse;
import com.hello.callerid.data.remote.models.response.Model;
import com.hello.callerid.data.remote.models.response.PrivacyData;
import com.hello.callerid.data.remote.models.response.Professions;
import com.hello.callerid.data.remote.models.response.SubscriptionsResponse;
import com.hello.callerid.data.remote.models.response.TermsAndConditionData;
import com.hello.callerid.data.remote.models.response.UpdateProfileResponse;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The backend's REST calls. Paths are relative to pref.baseApiUrl; every "payload" is the text
 * AES256Cipher.encryptRequest makes of the request's fields.
 */
public interface ServicesApi {

    @GET("api/about-us")
    Single<AboutUsResponse> aboutUs();

    @GET("api/terms")
    Single<TermsAndConditionData> termsAndConditions();

    @GET("api/privacy-policy")
    Single<PrivacyData> privacyPolicy();

    @GET("api/faqs")
    Single<FaqResponse> getFaqs();

    @GET("api/professions")
    Single<Professions> getProfessions();

    /** The signed-in user's past look-ups. */
    @GET("api/history")
    Single<HistoryResponse> history();

    /** The plans on sale: premium plans and the hide-number service. */
    @GET("api/subscriptions")
    Single<SubscriptionsResponse> subscriptions();

    /** Phone (id_token, "" for a guest) or WhatsApp (otp_token) login. */
    @FormUrlEncoded
    @POST("api/login")
    Single<LoginResponse> login(@Field("payload") String payload);

    @FormUrlEncoded
    @POST("api/login/email")
    Single<LoginResponse> loginByEmail(@Field("payload") String payload);

    @FormUrlEncoded
    @POST("api/check-email")
    Single<CheckEmailResponse> checkEmail(@Field("payload") String payload);

    @FormUrlEncoded
    @POST("api/login/social")
    Single<LoginResponse> loginByFacebook(@Field("payload") String payload);

    @FormUrlEncoded
    @POST("api/login/social")
    Single<LoginResponse> loginByGmail(@Field("payload") String payload);

    @FormUrlEncoded
    @POST("api/register")
    Single<LoginResponse> addYourInfo(@Field("payload") String payload);

    @POST("api/email/send-code")
    Single<Model> sendEmailOTP();

    @FormUrlEncoded
    @POST("api/email/verify")
    Single<Model> verifyEmailOTP(@Field("payload") String payload);

    @FormUrlEncoded
    @POST("api/password/change")
    Single<Model> resetPassword(@Field("payload") String payload);

    /** {email}: sends a password reset to the account's email. */
    @FormUrlEncoded
    @POST("api/password/forget")
    Single<Model> forgetPassword(@Field("payload") String payload);

    @FormUrlEncoded
    @POST("api/contact-us")
    Single<Model> contactUs(@Field("payload") String payload);

    @FormUrlEncoded
    @POST("api/messages/send")
    Single<Model> sendTruthMessage(@Field("payload") String payload);

    @POST("api/profile/personal")
    Single<UpdateProfileResponse> switchToPersonalAccount();

    @Multipart
    @POST("api/profile")
    Single<UpdateProfileResponse> updateUserProfile(@PartMap Map<String, RequestBody> parts);

    @Multipart
    @POST("api/profile")
    Single<UpdateProfileResponse> updateUserProfileWithImage(@PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part image);
}
