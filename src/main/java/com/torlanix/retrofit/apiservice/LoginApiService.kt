/*
 * Declares the authentication endpoints: country profile lookup; phone-number registration,
 * verification, login and password reset; the matching Facebook and third-party account flows; and
 * session keep-alive and logout. Every POST is form-encoded, so each @Field becomes a name=value
 * pair in the body, and a null argument leaves its pair out entirely. Two return styles are mixed.
 * Flowable methods emit the decoded body once and report a non-2xx status through onError. Suspend
 * methods return a Response that the caller must check with isSuccessful. Many calls repeat the
 * same block of countryCode, countryProfileId, cellPhone and shopId, and the same trailing block
 * of locationId, locationEmployeeId, linkClickedTime and appRefereeSourceTypeDef.
 */
package com.torlanix.retrofit.apiservice

import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.login.GetCountryProfileListResponse
import com.torlanix.data.model.login.LoginReturnCode
import com.torlanix.data.model.login.LoginThirdPartyReturnCode
import com.torlanix.data.model.login.ThirdPartyAuthInfoRoot

import io.reactivex.Flowable

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit can build the Flowable methods only when an RxJava 2 call adapter factory is registered
 * on the instance that creates this interface. The suspend methods need no adapter.
 */
interface LoginApiService {

    /**
     * Apart from keep-alive and logout, this is the only GET here. shopId travels in the query
     * string, and the result arrives through the Flowable.
     */
    @GET("/WebAPI/AuthV3/GetCountryProfileList")
    fun getCountryProfileList(@Query("shopId") shopId: Int): Flowable<GetCountryProfileListResponse>

    /**
     * Both passwords go in the form body, not the URL. A null password is omitted rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/ChangeNineYiMemberPassword")
    fun changeTorlaNixMemberPassword(
        @Field("oldPassword") oldPassword: String?,
        @Field("newPassword") newPassword: String?,
        @Field("shopId") shopId: Int
    ): Flowable<LoginReturnCode>

    /**
     * Wire names come from the annotations, not from the Kotlin names: fbLoginToken is posted as
     * token and employeeId as locationEmployeeId. Renaming the Kotlin parameters leaves the
     * request unchanged, but editing an annotation string changes it. isOptIn is non-null and is
     * always sent as true or false.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/ConfirmFacebookMemberVerifyCode")
    suspend fun confirmFacebookMemberVerifyCode(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("code") code: String?,
        @Field("token") fbLoginToken: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?,
        @Field("isOptIn") isOptIn: Boolean,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") employeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * This call is shorter than the Facebook and third-party confirm calls. It adds verifyType and
     * reCaptchaToken, but sends no appVer, no isOptIn and none of the trailing location and
     * referee fields.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/ConfirmNineYiMemberVerifyCode")
    suspend fun confirmTorlaNixMemberVerifyCode(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("code") code: String?,
        @Field("verifyType") verifyType: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("reCaptchaToken") reCaptchaToken: String?
    ): Response<LoginReturnCode>

    /**
     * Uses the same field names as confirmFacebookMemberVerifyCode, except that authSessionToken
     * takes the place of token. Keep the two in step when a shared field changes.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/ConfirmThirdpartyMemberVerifyCode")
    suspend fun confirmThirdpartyMemberVerifyCode(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("authSessionToken") authSessionToken: String?,
        @Field("code") code: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?,
        @Field("isOptIn") isOptIn: Boolean,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") employeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/CreateFacebookMemberRegisterRequest")
    fun createFacebookMemberRegisterRequest(
        @Field("token") token: String?,
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int
    ): Flowable<LoginReturnCode>

    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/CreateNineYiMemberRegisterRequest")
    fun createTorlaNixMemberRegisterRequest(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int
    ): Flowable<LoginReturnCode>

    /**
     * countryProfileId and shopId are always posted. source, device and reCaptchaToken are dropped
     * from the body when null.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/CreateNineYiMemberResetPasswordRequest")
    fun createTorlaNixMemberResetPasswordRequest(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("reCaptchaToken") reCaptchaToken: String?
    ): Flowable<LoginReturnCode>

    /**
     * Decodes into the general ReturnCode rather than the LoginReturnCode the other create-request
     * calls use, so callers read a different result type here.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/CreateThirdpartyMemberRegisterRequest")
    fun createThirdpartyMemberRegisterRequest(
        @Field("authSessionToken") authSessionToken: String?,
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int
    ): Flowable<ReturnCode>

    /**
     * Like the confirm calls, it always posts isOptIn. The password goes as an ordinary form field
     * alongside the phone block.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/FinishNineYiMemberRegister")
    suspend fun finishTorlaNixMemberRegister(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("password") password: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?,
        @Field("isOptIn") isOptIn: Boolean,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") employeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * This method and finishTorlaNixMemberResetPasswordKt post to the same endpoint. They differ in
     * return style and in the order of password and shopId in the body; the field names are the
     * same.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/FinishNineYiMemberResetPassword")
    fun finishTorlaNixMemberResetPassword(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("password") password: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") employeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Flowable<LoginReturnCode>

    /**
     * This is the suspend counterpart of finishTorlaNixMemberResetPassword. Keep the two field sets
     * in step when the endpoint changes.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/FinishNineYiMemberResetPassword")
    suspend fun finishTorlaNixMemberResetPasswordKt(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("password") password: String?,
        @Field("shopId") shopId: Int,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") employeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * Needs only the Facebook token and shopId, both sent as form fields.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/GetFacebookMemberRegisterStatus")
    fun getFacebookMemberRegisterStatus(
        @Field("token") token: String?,
        @Field("shopId") shopId: Int
    ): Flowable<LoginReturnCode>

    /**
     * countryProfileId is declared here as a nullable String, while the other calls pass an Int. A
     * null value therefore drops the field from the body.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/GetNineYiMemberRegisterStatus")
    fun getTorlaNixMemberRegisterStatus(
        @Field("shopId") shopId: Int,
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: String?,
        @Field("cellPhone") cellPhone: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("reCaptchaToken") reCaptchaToken: String?
    ): Flowable<LoginReturnCode>

    /**
     * Posts verifyType alone, with no shopId or phone fields.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/GetPhoneDialVerifyStatus")
    fun getPhoneDialVerifyStatus(@Field("verifyType") verifyType: String?): Flowable<LoginReturnCode>

    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/GetShopThirdpartyAuthInfo")
    fun getShopThirdpartyAuthInfo(
        @Field("shopId") shopId: Int,
        @Field("device") device: String?
    ): Flowable<ThirdPartyAuthInfoRoot>

    /**
     * Posts a loginId and password pair instead of a token. Its path uses a lowercase webapi
     * prefix, which is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/webapi/AuthV3/GetThirdpartyMemberRegisterStatus")
    fun getThirdpartyMemberRegisterStatus(
        @Field("loginId") loginId: String?,
        @Field("password") password: String?,
        @Field("shopId") shopId: Int
    ): Flowable<LoginThirdPartyReturnCode>

    /**
     * Uses the same endpoint and field set as getThirdpartyMemberRegisterStatusWithTokenKt. This
     * version emits through the Flowable, while the other returns a Response. A field change has
     * to be made in both.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/GetThirdpartyMemberRegisterStatusWithToken")
    fun getThirdpartyMemberRegisterStatusWithToken(
        @Field("shopId") shopId: Int,
        @Field("accessToken") accessToken: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?
    ): Flowable<LoginThirdPartyReturnCode>

    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/GetThirdpartyMemberRegisterStatusWithToken")
    suspend fun getThirdpartyMemberRegisterStatusWithTokenKt(
        @Field("shopId") shopId: Int,
        @Field("accessToken") accessToken: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?
    ): Response<LoginThirdPartyReturnCode>

    /**
     * A GET with no parameters under the AuthV4 path. The request carries only what the shared
     * HTTP client adds.
     */
    @GET("/webapi/AuthV4/KeepAlive")
    suspend fun keepSessionAlive(): Response<LoginReturnCode>

    /**
     * As in the Facebook confirm call, fbLoginToken is sent as token and employeeId as
     * locationEmployeeId.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/LoginFacebookMember")
    suspend fun loginFacebookMember(
        @Field("token") fbLoginToken: String?,
        @Field("shopId") shopId: Int,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") employeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * This is the only login call that posts reCaptchaToken, and the field is omitted when the
     * token is null.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/LoginNineYiMember")
    suspend fun loginTorlaNixMember(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("password") password: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?,
        @Field("reCaptchaToken") reCaptchaToken: String?,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") employeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * Sends the same trailing fields as loginFacebookMember, with authSessionToken in place of the
     * Facebook token.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/LoginThirdpartyMember")
    suspend fun loginThirdpartyMember(
        @Field("authSessionToken") authSessionToken: String?,
        @Field("shopId") shopId: Int,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("appVer") appVer: String?,
        @Field("locationId") locationId: Int?,
        @Field("locationEmployeeId") employeeId: Int?,
        @Field("linkClickedTime") linkClickedTime: String?,
        @Field("appRefereeSourceTypeDef") appRefereeSourceTypeDef: String?
    ): Response<LoginReturnCode>

    /**
     * The body is read as a String, so the Retrofit instance needs a converter that produces
     * String. The caller supplies the content-type header value, and a null value sends no such
     * header.
     */
    @GET("/webapi/Auth/Logout")
    suspend fun logout(
        @Header("content-type") contentType: String?
    ): Response<String>

    /**
     * memberType and verifyType are posted as given, and each is dropped if null. source, device
     * and reCaptchaToken go with them, unlike in the voice variant below.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV3/ResendVerifyCode")
    fun resendVerifyCode(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("memberType") memberType: String?,
        @Field("verifyType") verifyType: String?,
        @Field("source") source: String?,
        @Field("device") device: String?,
        @Field("reCaptchaToken") reCaptchaToken: String?
    ): Flowable<LoginReturnCode>

    /**
     * The voice variant sits under AuthV4. It posts only the phone block with memberType and
     * verifyType.
     */
    @FormUrlEncoded
    @POST("/WebAPI/AuthV4/ResendVerifyCodeUseVoice")
    fun resendVerifyCodeUseVoice(
        @Field("countryCode") countryCode: String?,
        @Field("countryProfileId") countryProfileId: Int,
        @Field("cellPhone") cellPhone: String?,
        @Field("shopId") shopId: Int,
        @Field("memberType") memberType: String?,
        @Field("verifyType") verifyType: String?
    ): Flowable<LoginReturnCode>
}
