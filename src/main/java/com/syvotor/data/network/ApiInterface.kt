/*
 * Declares the Retrofit endpoints for accounts, profile, referrals, bank details, wallet and
 * redemption as suspend functions. Each returns a Response rather than the bare body, so an HTTP
 * error status reaches the caller as a value to check with isSuccessful, while connection failures
 * still throw. FormUrlEncoded POSTs send their Field arguments as a form body. GET calls carry
 * data only in the path. Paths have no leading slash, so they resolve relative to the base URL's
 * path.
 */
package com.syvotor.data.network

import com.syvotor.data.db.entities.AppData
import com.syvotor.data.db.entities.ReferralData
import com.syvotor.data.db.entities.User
import com.syvotor.data.models.AuthResponse
import com.syvotor.data.models.BankResponse
import com.syvotor.data.models.DefaultResponse
import com.syvotor.data.models.HelpVideosResponse
import com.syvotor.data.models.LevelOneReferralsResponse
import com.syvotor.data.models.WalletDataResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiInterface {

    /**
     * Both identifiers go out in one form body, and the answer comes back as a DefaultResponse.
     */
    @FormUrlEncoded
    @POST("check-user-exist")
    suspend fun checkUserExist(
        @Field("user_id") userId: String,
        @Field("mobile") mobile: String
    ): Response<DefaultResponse>

    /**
     * Registration also sends the sponsor code and a device id, and it returns the same
     * AuthResponse shape as login and the OTP calls.
     */
    @FormUrlEncoded
    @POST("sign-up")
    suspend fun signUp(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("sponsor") sponsor: String,
        @Field("device_id") deviceId: String
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("mobile") mobile: String,
        @Field("password") password: String
    ): Response<AuthResponse>

    /**
     * The mobile number goes into the URL path, where Retrofit percent-encodes it, and not into a
     * body.
     */
    @GET("send-otp/{mobile}")
    suspend fun sendOtp(
        @Path("mobile") mobile: String
    ): Response<AuthResponse>

    /**
     * Like createPassByOTP, this sends a captcha token along with the OTP.
     */
    @FormUrlEncoded
    @POST("verify-otp")
    suspend fun verifyOtp(
        @Field("mobile") mobile: String,
        @Field("otp") otp: String,
        @Field("captcha_token") captchaToken: String
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("create-pass")
    suspend fun createPassByOTP(
        @Field("mobile") mobile: String,
        @Field("new_password") newPassword: String,
        @Field("otp") otp: String,
        @Field("captcha_token") captchaToken: String
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("change-pass")
    suspend fun changePassword(
        @Field("mobile") mobile: String,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): Response<DefaultResponse>

    /**
     * The Kotlin parameter oldPassword is sent under the form key password.
     */
    @FormUrlEncoded
    @POST("update-profile")
    suspend fun updateProfile(
        @Field("user_id") userId: String,
        @Field("password") oldPassword: String,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("dob") dob: String,
        @Field("gender") gender: String
    ): Response<DefaultResponse>

    @GET("user/{user_id}")
    suspend fun getUser(@Path("user_id") userId: String): Response<User>

    /**
     * The Int visibility is written into the form body as its decimal text, so 1 is sent as "1".
     */
    @FormUrlEncoded
    @POST("update-contact-details-visibility")
    suspend fun updateContactDetailsVisibility(
        @Field("user_id") userId: String,
        @Field("visibility") visibility: Int
    ): Response<DefaultResponse>

    @GET("app-data")
    suspend fun appData(): Response<AppData>

    @FormUrlEncoded
    @POST("get-bank")
    suspend fun getBank(
        @Field("user_id") userId: String
    ): Response<BankResponse>

    @FormUrlEncoded
    @POST("referral-data")
    suspend fun getReferralData(
        @Field("user_id") userId: String
    ): Response<ReferralData>

    /**
     * The body is a JSON array, which is decoded into a list.
     */
    @FormUrlEncoded
    @POST("referrals")
    suspend fun getReferrals(
        @Field("user_id") userId: String,
        @Field("referral_type") referralType: Int
    ): Response<List<LevelOneReferralsResponse>>

    @GET("help-videos")
    suspend fun getHelpVideos(): Response<List<HelpVideosResponse>>

    @FormUrlEncoded
    @POST("wallet-data")
    suspend fun walletData(
        @Field("user_id") userId: String
    ): Response<WalletDataResponse>

    @FormUrlEncoded
    @POST("add-bank")
    suspend fun addBank(
        @Field("user_id") userId: String,
        @Field("password") password: String,
        @Field("holder_name") holderName: String,
        @Field("account_number") accountNumber: String,
        @Field("ifsc_code") ifscCode: String
    ): Response<BankResponse>

    /**
     * The amount is sent as a String, so the caller controls its formatting: "150.00" goes out
     * exactly as given.
     */
    @FormUrlEncoded
    @POST("redeem")
    suspend fun redeem(
        @Field("user_id") userId: String,
        @Field("password") password: String,
        @Field("amount") amount: String,
        @Field("type") type: String
    ): Response<DefaultResponse>

}
