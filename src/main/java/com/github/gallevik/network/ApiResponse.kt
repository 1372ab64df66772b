/*
 * Holds the data classes that Moshi fills from the server's JSON replies: one per call, plus the
 * shared Post, Comment, Vote, ImageMetadata and PushType shapes. Most replies carry code and msg.
 * PostFetcher.check treats code 0 with non-null data as success and anything else as an error that
 * carries msg. Property names are read as the JSON keys, so the snake_case names must stay as
 * written. PushMessage is also stored as a Room row.
 */
package com.github.gallevik.network

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * The server's JSON answers. Each nested class is read by its committed ApiResponse_*JsonAdapter,
 * so names, order and nullability follow those adapters.
 */
class ApiResponse {
    /**
     * Status-only answers: code and msg are all they carry, so the caller only inspects code.
     */
    @JsonClass(generateAdapter = true)
    data class ChangePasswordResponse(
        val code: Int,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class CheckEmailResponse(
        val code: Int,
        val msg: String?
    )

    /**
     * Every property here is non-null and has no default. A comment that lacks one of them, or has
     * null there, makes Moshi throw, and the whole response fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Comment(
        val deleted: Boolean,
        val permissions: List<String>,
        val pid: Int,
        val cid: Int,
        val text: String,
        val timestamp: Long,
        val tag: String?,
        val type: String,
        val url: String,
        val image_metadata: ImageMetadata,
        val reply_to: Int,
        val name: String
    ) : Serializable

    /**
     * data and post are nullable, so a failed answer can omit them. Callers take the part they
     * need after checking code.
     */
    @JsonClass(generateAdapter = true)
    data class DetailPostResponse(
        val code: Int,
        val data: List<Comment>?,
        val post: Post?,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class DeviceEntry(
        val device_uuid: String,
        val login_date: String,
        val device_info: String,
        val device_type: Int
    )

    @JsonClass(generateAdapter = true)
    data class DevicesListResponse(
        val code: Int,
        val data: List<DeviceEntry>?,
        val this_device: String?,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class EditAttentionResponse(
        val code: Int,
        val msg: String?,
        val data: Post?
    )

    /**
     * data is non-null, unlike most answers, so even a failed reply must carry a PushType or
     * parsing throws.
     */
    @JsonClass(generateAdapter = true)
    data class GetPushResponse(
        val code: Int,
        val data: PushType,
        val msg: String?
    )

    /**
     * Both sides are nullable, so code that sizes an image must allow for a missing width or
     * height.
     */
    @JsonClass(generateAdapter = true)
    data class ImageMetadata(
        val w: Int?,
        val h: Int?
    ) : Serializable

    /**
     * comments maps a pid (as a string) to the first comments of that post.
     */
    @JsonClass(generateAdapter = true)
    data class ListPostResponse(
        val code: Int,
        val data: List<Post>?,
        val comments: Map<String, List<Comment>>?,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class ListPostResponseWithoutComments(
        val code: Int,
        val data: List<Post>?,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class LoginResponse(
        val code: Int,
        val msg: String?,
        val token: String?
    )

    /**
     * image_metadata and vote are required objects, so a post without them fails to parse even
     * when it has no image or vote. timestamp and updated_at are Long.
     */
    @JsonClass(generateAdapter = true)
    data class Post(
        val attention: Boolean,
        val deleted: Boolean,
        val likenum: Int,
        val permissions: List<String>,
        val pid: Int,
        val reply: Int,
        val text: String,
        val tag: String?,
        val timestamp: Long,
        val updated_at: Long,
        val type: String,
        val url: String,
        val image_metadata: ImageMetadata,
        val vote: Vote
    ) : Serializable

    /**
     * Also a Room row. The JSON key stays "id"; the column is push_id. delete is the only
     * parameter with a default, which the adapter's mask relies on.
     */
    @Entity
    @JsonClass(generateAdapter = true)
    data class PushMessage(
        @PrimaryKey @ColumnInfo(name = "push_id") val id: Int,
        val title: String?,
        val body: String?,
        val pid: Int?,
        val cid: Int?,
        val type: Int?,
        val timestamp: Long?,
        val delete: Int? = 0
    )

    @JsonClass(generateAdapter = true)
    data class PushMessageResponse(
        val code: Int,
        val msg: String?,
        val data: List<PushMessage>?
    )

    /**
     * Each setting is an Int. setPush sends the same three names back as form fields.
     */
    @JsonClass(generateAdapter = true)
    data class PushType(
        val push_system_msg: Int,
        val push_reply_me: Int,
        val push_favorited: Int
    )

    @JsonClass(generateAdapter = true)
    data class QuitDeviceResponse(
        val code: Int,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class RegisterResponse(
        val code: Int,
        val msg: String?,
        val token: String?
    )

    @JsonClass(generateAdapter = true)
    data class ReportResponse(
        val code: Int,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class SendPostResponse(
        val code: Int,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class SendReplyResponse(
        val code: Int,
        val msg: String?
    )

    /**
     * vote is nullable here, unlike Post.vote, so it must be checked before it replaces a post's
     * tallies.
     */
    @JsonClass(generateAdapter = true)
    data class SendVoteResponse(
        val code: Int,
        val msg: String?,
        val vote: Vote?
    )

    @JsonClass(generateAdapter = true)
    data class SetPushResponse(
        val code: Int,
        val msg: String?
    )

    @JsonClass(generateAdapter = true)
    data class TerminateDeviceResponse(
        val code: Int,
        val msg: String?
    )

    /**
     * Every field is nullable, down to the keys and values of vote_data, so readers must guard
     * each entry.
     */
    @JsonClass(generateAdapter = true)
    data class Vote(
        val voted: String?,
        val vote_options: List<String>?,
        val vote_data: Map<String?, Int?>?
    ) : Serializable
}
