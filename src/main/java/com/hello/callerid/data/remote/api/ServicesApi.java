package com.hello.callerid.data.remote.api;

import com.hello.callerid.data.remote.models.FaqResponse;
import com.hello.callerid.data.remote.models.request.DeleteBody;
import com.hello.callerid.data.remote.models.response.AboutUsResponse;
import com.hello.callerid.data.remote.models.response.BusinessTypes;
import com.hello.callerid.data.remote.models.response.RequestBusinessAccountResponse;
import com.hello.callerid.data.remote.models.response.CheckEmailResponse;
import com.hello.callerid.data.remote.models.response.ContactDetailsResponse;
import com.hello.callerid.data.remote.models.response.HistoryResponse;
import com.hello.callerid.data.remote.models.response.LoginResponse;
import com.hello.callerid.data.remote.models.response.Model;
import com.hello.callerid.data.remote.models.response.MyTagsResponse;
import com.hello.callerid.data.remote.models.response.NotificationsResponse;
import com.hello.callerid.data.remote.models.response.PrivacyData;
import com.hello.callerid.data.remote.models.response.Professions;
import com.hello.callerid.data.remote.models.response.SearchResponse;
import com.hello.callerid.data.remote.models.response.SubscriptionsResponse;
import com.hello.callerid.data.remote.models.response.TermsAndConditionData;
import com.hello.callerid.data.remote.models.response.TruthMessagesResponse;
import com.hello.callerid.data.remote.models.response.TranslateResponse;
import com.hello.callerid.data.remote.models.response.UpdateProfileResponse;
import com.hello.callerid.data.remote.models.response.VerificationToken;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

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

    @GET("api/messages/received")
    Single<TruthMessagesResponse> receivedMessages(@Query("page") int page);

    @GET("api/messages/sent")
    Single<TruthMessagesResponse> sentMessages(@Query("page") int page);

    /** {enable_rm: 1 or 0}: whether others may send the user messages; answers the updated user. */
    @FormUrlEncoded
    @POST("api/messages/receiving")
    Single<UpdateProfileResponse> receivingMessages(@Field("payload") String payload);

    @POST("api/profile/personal")
    Single<UpdateProfileResponse> switchToPersonalAccount();

    @Multipart
    @POST("api/profile")
    Single<UpdateProfileResponse> updateUserProfile(@PartMap Map<String, RequestBody> parts);

    @Multipart
    @POST("api/profile")
    Single<UpdateProfileResponse> updateUserProfileWithImage(@PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part image);

    /** {phone, country_code}: sends a code by SMS to the number. */
    @FormUrlEncoded
    @POST("api/otp/send")
    Single<Model> sendOtp(@Field("payload") String payload);

    /** {phone, code}: the code sent by SMS; answers the token (data.token) that logs the number in. */
    @FormUrlEncoded
    @POST("api/otp/verify")
    Single<VerificationToken> verifyOtp(@Field("payload") String payload);

    /** A token to send by WhatsApp, the message that carries it and the number to send it to. */
    @POST("api/verification/whatsapp")
    Single<VerificationToken> whatsAppVerificationToken();

    /** {name, password, password_confirmation}: completes the signed-in user's profile. */
    @FormUrlEncoded
    @POST("api/profile/complete")
    Single<LoginResponse> completeProfile(@Field("payload") String payload);

    /** Caller ID: {contact, iso_code}: the number as the backend knows it (data.contact). */
    @FormUrlEncoded
    @POST("api/caller-id")
    Single<ContactDetailsResponse> lookUpNumber(@Field("payload") String payload);

    /** Caller ID: {contact, iso_code} or {contact_id}: this user reports the number as spam. */
    @FormUrlEncoded
    @POST("api/caller-id/spam")
    Single<Model> reportSpam(@Field("payload") String payload);

    // Settings tab and the screens it opens.
    @POST("api/logout")
    Single<Model> logout();

    @HTTP(method = "DELETE", path = "api/profile", hasBody = true)
    Single<Model> deleteMyAccount(@Body DeleteBody body);

    @GET("api/business-types")
    Single<BusinessTypes> businessTypes();

    /** {name, bio, location, business_type_id, links, iso_code}: the account becomes a pending business. */
    @FormUrlEncoded
    @POST("api/business/request")
    Single<RequestBusinessAccountResponse> requestBusinessAccount(@Field("payload") String payload);

    /** {current_name, name, reason}: a better name suggested in place of the current one. */
    @FormUrlEncoded
    @POST("api/suggestions")
    Single<Model> suggest(@Field("payload") String payload);

    @GET("api/notifications")
    Single<NotificationsResponse> notifications();

    /** {id} */
    @FormUrlEncoded
    @POST("api/notifications/delete")
    Single<Model> deleteNotification(@Field("payload") String payload);

    @POST("api/notifications/clear")
    Single<Model> clearNotifications();

    /** The names the user's number is tagged with. */
    @GET("api/tags")
    Single<MyTagsResponse> myTags();

    /** {id} */
    @FormUrlEncoded
    @POST("api/tags/delete")
    Single<Model> deleteTag(@Field("payload") String payload);

    // Look-ups. {phone (international), iso_code}
    @FormUrlEncoded
    @POST("api/search/number")
    Single<SearchResponse> searchByNumber(@Field("payload") String payload);

    /** {email, country_code} */
    @FormUrlEncoded
    @POST("api/search/email")
    Single<SearchResponse> searchByEmail(@Field("payload") String payload);

    /** {contact_id}: the contact as the backend knows it now. */
    @FormUrlEncoded
    @POST("api/contacts/details")
    Single<ContactDetailsResponse> contactDetails(@Field("payload") String payload);

    /** {phone, name} or {phone, email}: a name or an email suggested for a number. */
    @FormUrlEncoded
    @POST("api/contacts/suggest")
    Single<Model> suggestNameOrEmail(@Field("payload") String payload);

    /** {contact_id, lang}: the contact's names in that language. */
    @FormUrlEncoded
    @POST("api/contacts/translate")
    Single<TranslateResponse> translate(@Field("payload") String payload);

    /** {contacts}: the JSON list [{name, number}] of the device contacts the user chose to share. */
    @FormUrlEncoded
    @POST("api/statistics")
    Single<Model> uploadStatistics(@Field("payload") String payload);
}
