/*
 * Declares the server's HTTP calls for Retrofit as suspend functions that return the parsed
 * ApiResponse type directly. Reads are GETs with query parameters. Writes are form-encoded POSTs
 * whose @Field names must match the server's keys. A transport or HTTP error is thrown rather than
 * returned. A nonzero code inside a parsed reply is left to the caller, as PostFetcher.check does.
 */
package com.github.gallevik.network

import com.github.gallevik.network.ApiResponse.ChangePasswordResponse
import com.github.gallevik.network.ApiResponse.CheckEmailResponse
import com.github.gallevik.network.ApiResponse.DetailPostResponse
import com.github.gallevik.network.ApiResponse.DevicesListResponse
import com.github.gallevik.network.ApiResponse.EditAttentionResponse
import com.github.gallevik.network.ApiResponse.GetPushResponse
import com.github.gallevik.network.ApiResponse.ListPostResponse
import com.github.gallevik.network.ApiResponse.ListPostResponseWithoutComments
import com.github.gallevik.network.ApiResponse.LoginResponse
import com.github.gallevik.network.ApiResponse.PushMessageResponse
import com.github.gallevik.network.ApiResponse.QuitDeviceResponse
import com.github.gallevik.network.ApiResponse.RegisterResponse
import com.github.gallevik.network.ApiResponse.ReportResponse
import com.github.gallevik.network.ApiResponse.SendPostResponse
import com.github.gallevik.network.ApiResponse.SendReplyResponse
import com.github.gallevik.network.ApiResponse.SendVoteResponse
import com.github.gallevik.network.ApiResponse.SetPushResponse
import com.github.gallevik.network.ApiResponse.TerminateDeviceResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The board server's API, relative to the config's api_root. The Token header comes from
 * ApiInterceptor; every call but the auth/ ones needs it.
 */
interface GalleVikApi {
    @FormUrlEncoded
    @POST("auth/check_email")
    suspend fun checkEmail(
        @Field("email") email: String,
        @Field("recaptcha_token") recaptchaToken: String?
    ): CheckEmailResponse

    /**
     * Returns a token on success, like login.
     */
    @FormUrlEncoded
    @POST("auth/register")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("valid_code") validCode: String,
        @Field("device_type") deviceType: Int,
        @Field("device_info") deviceInfo: String
    ): RegisterResponse

    @FormUrlEncoded
    @POST("auth/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_type") deviceType: Int,
        @Field("device_info") deviceInfo: String
    ): LoginResponse

    /**
     * page counts from 1, as PostFetcher.fetch expects.
     */
    @GET("posts")
    suspend fun getPosts(@Query("page") page: Int): ListPostResponse

    @GET("posts/random")
    suspend fun getRandomPosts(): ListPostResponseWithoutComments

    /**
     * Retrofit URL-encodes keywords as a query value, so spaces and symbols can be passed as
     * typed.
     */
    @GET("posts/search")
    suspend fun searchPosts(
        @Query("page") page: Int,
        @Query("keywords") keywords: String
    ): ListPostResponse

    /**
     * Also used by PostFetcher.toStates to load a post quoted in another post's text.
     */
    @GET("posts/detail")
    suspend fun getPostDetail(@Query("pid") pid: Int): DetailPostResponse

    /** image: base64 of the picture, or empty; vote_options: 0 or 2-4 options. */
    @FormUrlEncoded
    @POST("posts/send")
    suspend fun sendPost(
        @Field("text") text: String,
        @Field("tag") tag: String?,
        @Field("image") image: String,
        @Field("vote_options[]") voteOptions: List<String>
    ): SendPostResponse

    /**
     * image is non-null, so an empty string is still sent as a field. Only a null value would be
     * left out.
     */
    @FormUrlEncoded
    @POST("posts/reply")
    suspend fun sendReply(
        @Field("pid") pid: Int,
        @Field("text") text: String,
        @Field("reply_to") replyTo: Int,
        @Field("image") image: String
    ): SendReplyResponse

    /** switch_to: 1 follows the post, 0 stops following it. */
    @FormUrlEncoded
    @POST("posts/attention")
    suspend fun editAttention(
        @Field("pid") pid: Int,
        @Field("switch_to") switchTo: Int
    ): EditAttentionResponse

    /**
     * The reply's vote is nullable and must be checked before use.
     */
    @FormUrlEncoded
    @POST("posts/vote")
    suspend fun sendVote(
        @Field("pid") pid: Int,
        @Field("option") option: String
    ): SendVoteResponse

    @FormUrlEncoded
    @POST("posts/report")
    suspend fun report(
        @Field("pid") pid: Int,
        @Field("reason") reason: String
    ): ReportResponse

    /** The account's messages, newest first, a page at a time. */
    @GET("messages")
    suspend fun getMessages(@Query("page") page: Int): PushMessageResponse

    /**
     * Reads the three push settings that setPush writes under the same names.
     */
    @GET("push")
    suspend fun getPush(): GetPushResponse

    /**
     * All three values are sent on every call, so changing one setting means resending the current
     * values of the other two.
     */
    @FormUrlEncoded
    @POST("push")
    suspend fun setPush(
        @Field("push_system_msg") pushSystemMsg: Int,
        @Field("push_reply_me") pushReplyMe: Int,
        @Field("push_favorited") pushFavorited: Int
    ): SetPushResponse

    @FormUrlEncoded
    @POST("account/password")
    suspend fun changePassword(
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): ChangePasswordResponse

    @GET("devices")
    suspend fun getDevices(): DevicesListResponse

    /**
     * deviceUuid is expected to match a device_uuid from the getDevices list.
     */
    @FormUrlEncoded
    @POST("devices/terminate")
    suspend fun terminateDevice(@Field("device_uuid") deviceUuid: String): TerminateDeviceResponse

    /** Ends this device's own session (log out). */
    @POST("devices/quit")
    suspend fun quitDevice(): QuitDeviceResponse
}
