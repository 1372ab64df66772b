/*
 * Robolectric tests of post composition. open() signs in, builds SendPostActivity and returns it
 * with the binding of the fragment in draft_container. The first test fills in text, a tag, an
 * image and a poll, then sends. It then reads page 1 back through the app's API to check what was
 * stored, not only what the UI showed. The second test checks the two refusal toasts and that the
 * activity stays open after both.
 */
package com.github.gallevik.ui.sendpost

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import com.github.gallevik.Board
import com.github.gallevik.R
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.FragmentDraftEditBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class SendPostActivityTest {
    private fun open(): Pair<SendPostActivity, FragmentDraftEditBinding> {
        Board.signIn()
        val activity = Robolectric.buildActivity(SendPostActivity::class.java).setup().get()
        val view = activity.supportFragmentManager.findFragmentById(R.id.draft_container)!!.requireView()
        return activity to DataBindingUtil.getBinding(view)!!
    }

    @Test
    fun sendsPostWithTagImagePoll() {
        val (activity, draft) = open()
        // The nanoTime suffix makes the text unique, so the sent post can be picked out of page 1
        // by its text alone.
        val text = "发帖测试 ${System.nanoTime()}"
        draft.draftText.setText(text)
        // Index 2 must come back as the tag "求助" asserted below, so this depends on the order of
        // the tags the draft offers.
        draft.draftTag.setSelection(2)
        // Choosing IMAGE starts an activity for a result. The test writes the decoded PNG constant
        // to the cache directory and feeds its file Uri back as RESULT_OK to that same intent.
        shadowOf(activity).clickMenuItem(SendPostActivity.IMAGE)
        val png = File(activity.cacheDir, "p.png").apply { writeBytes(Base64.getDecoder().decode(PNG)) }
        shadowOf(activity).receiveResult(
            shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(png))
        )
        // The image wrapper being visible is taken as the sign that the picked file was accepted.
        Board.waitFor { draft.draftImageWrapper.visibility == View.VISIBLE }
        draft.draftVoteAddOption.performClick()
        draft.draftVoteOption1.setText("甲")
        draft.draftVoteOption2.setText("丙")
        draft.draftVoteOption3.setText("乙")
        // After filling "甲", "丙" and "乙", clicking button 2 must drop option 2 and move option 3
        // up. Field 2 then reads "乙", the third row is hidden, and the stored options are "甲" and
        // "乙" in that order.
        draft.draftVoteButton2.performClick()
        assertEquals("乙", draft.draftVoteOption2.text.toString())
        assertEquals(View.GONE, (draft.draftVoteButton3.parent as View).visibility)
        activity.findViewById<View>(R.id.button_send_post)!!.performClick()
        // Sending must finish the activity with RESULT_OK; the test waits for the finish before
        // reading the result code.
        Board.waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // runBlocking calls the suspend API from the test thread. first fails the test if no post
        // on page 1 carries the unique text.
        val post = runBlocking { GalleVikApplication.Companion.Config.api().getPosts(1) }
            .data!!.first { it.text == text }
        assertEquals("求助", post.tag)
        assertEquals("image", post.type)
        assertEquals(listOf("甲", "乙"), post.vote.vote_options)
    }

    @Test
    fun refusesEmptyTextAndShowsServerRefusal() {
        val (activity, draft) = open()
        val send = activity.findViewById<View>(R.id.button_send_post)!!
        send.performClick()
        Board.waitFor { true }
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        draft.draftText.setText("只有一个选项")
        draft.draftVoteOption1.setText("甲")
        send.performClick()
        // The empty-text toast stays the latest toast until a new one appears, so the test waits
        // for the text to change. One filled option must then be refused with the two-to-four
        // options message.
        Board.waitFor { ShadowToast.getTextOfLatestToast() != "内容不能为空" }
        assertEquals("投票选项需要 2 到 4 个", ShadowToast.getTextOfLatestToast())
        // Neither refusal may finish the activity.
        assertFalse(activity.isFinishing)
    }

    companion object {
        /**
         * Base64 text, decoded with java.util.Base64 when the first test writes p.png.
         */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
