/*
 * Tests of the post detail screen: showing the post and its comments, links in comments, toggling
 * a star, polls, reporting, replies with and without an image, replying to a comment, and refusing
 * an empty reply. open signs in, writes a post through the API, finds its pid, opens the screen
 * and waits until #pid is shown; the tests then work through the fragment's binding b and the
 * recycler's attached rows.
 */
package com.github.gallevik.ui.postdetail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.github.gallevik.Board
import com.github.gallevik.R
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.CardPostDetailBinding
import com.github.gallevik.databinding.CardReplyBinding
import com.github.gallevik.databinding.FragmentPostDetailBinding
import com.github.gallevik.databinding.VoteOptionItemBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PostDetailActivityTest {
    private val api get() = GalleVikApplication.Companion.Config.api()
    /**
     * Set by open before any test uses them.
     */
    private lateinit var activity: PostDetailActivity
    private lateinit var b: FragmentPostDetailBinding
    private var pid = 0

    /** Signs in, writes a post (with a poll of [options], and a comment of its own) and opens it. */
    private fun open(vararg options: String, comment: String? = null) {
        Board.signIn()
        // The asterisks are markdown, and nanoTime makes the text unique; once rendered the
        // asterisks disappear, which showsPostAndComments checks by prefix.
        val text = "帖子 **正文** ${System.nanoTime()}"
        pid = runBlocking {
            api.sendPost(text, "求助", "", options.toList())
            api.getPosts(1).data!!.first { it.text == text }.pid
        }
        if (comment != null) runBlocking { api.sendReply(pid, comment, -1, "") }
        val intent = Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("pid", pid)
        activity = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        // The activity must hold exactly one fragment, since single() throws otherwise.
        b = DataBindingUtil.getBinding(activity.supportFragmentManager.fragments.single().requireView())!!
        // The header shows #pid once the detail has loaded.
        Board.waitFor { "#$pid" in texts(b.detailRecycle) }
    }

    /**
     * Uses the i-th attached child, not the adapter position, so the row must be on screen; child
     * 0 is the post card and comments follow.
     */
    private fun <T : ViewDataBinding> row(i: Int): T = DataBindingUtil.getBinding(b.detailRecycle.getChildAt(i))!!
    private val card get() = row<CardPostDetailBinding>(0)

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> listOf()
        // Unlike the launcher's helper, this one keeps blank texts.
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }

    private fun send(text: String) {
        b.replyEditText.setText(text)
        b.replySubmit.performClick()
    }

    @Test
    fun showsPostAndComments() {
        open(comment = "第一条评论")
        Board.waitFor { "第一条评论" in texts(b.detailRecycle) }
        val shown = texts(b.detailRecycle)
        assertTrue(shown.any { it.startsWith("帖子 正文") })
        assertTrue("求助" in shown && "共 1 条评论" in shown && "洞主" in shown)
        // Loading the detail also caches its comments in the database under the pid.
        val cached = runBlocking { GalleVikApplication.database.commentDao().getCommentCache(pid) }
        assertEquals("第一条评论", cached!!.comments.single().text)
    }

    @Test
    fun linkInACommentOpensThatPost() {
        open(comment = "见 #1")
        Board.waitFor { b.detailRecycle.childCount > 1 }
        // The #1 in the comment makes the reply card's link open post 1.
        row<CardReplyBinding>(1).redirectsCard.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("pid", 0))
    }

    @Test
    fun starTogglesIconAndCount() {
        open()
        // A new post already shows a star count of 1; the first click drops it to 0 and swaps the
        // icon, and the second click restores both.
        assertEquals("1", card.starNum.text.toString())
        card.starButton.performClick()
        Board.waitFor { card.starNum.text.toString() == "0" }
        assertEquals(R.drawable.ic_star_alt, shadowOf(card.starButton.drawable).createdFromResId)
        card.starButton.performClick()
        Board.waitFor { card.starNum.text.toString() == "1" }
        assertEquals(R.drawable.ic_star, shadowOf(card.starButton.drawable).createdFromResId)
    }

    @Test
    fun votesOnce() {
        open("爬山", "看电影")
        val options = card.recyclerVotes
        // Bindings are looked up again on each call because the list may rebind its rows after a
        // vote.
        fun option(i: Int) = DataBindingUtil.getBinding<VoteOptionItemBinding>(options.getChildAt(i))!!
        assertEquals(View.GONE, option(0).voteOptionVoted.visibility)
        option(0).voteOptionCard.performClick()
        Board.waitFor { option(0).voteOptionCount.text.toString() == "1" }
        assertEquals(View.VISIBLE, option(0).voteOptionVoted.visibility)
        assertEquals("0", option(1).voteOptionCount.text.toString())
        option(1).voteOptionCard.performClick()
        // A second vote in the same poll is refused with a toast and changes no count.
        Board.waitFor { ShadowToast.getTextOfLatestToast() == "已经投过票了" }
        assertEquals("0", option(1).voteOptionCount.text.toString())
    }

    @Test
    fun reportShowsAnswer() {
        open()
        // Triggers the menu item with id REPORT without opening the menu.
        shadowOf(activity).clickMenuItem(PostDetailActivity.REPORT)
        Board.waitFor { ShadowToast.getTextOfLatestToast() == "举报成功" }
    }

    @Test
    fun replyShowsNewComment() {
        open()
        // The answer may come before the click returns; record the bar as the fragment's observer (added first) left it.
        val progress = mutableListOf<Int>()
        activity.model.sending.observe(activity) { progress += b.replyProgress.visibility }
        send("新的回复")
        Board.waitFor { "新的回复" in texts(b.detailRecycle) }
        // The bar was hidden before sending, shown while sending, and hidden again after the
        // answer.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), progress)
        assertEquals("", b.replyEditText.text.toString())
    }

    @Test
    fun replyWithImage() {
        open()
        // An 8 by 8 PNG made in the JVM with ImageIO, served through the shadow content resolver
        // under a content URI.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val uri = Uri.parse("content://test/picture.png")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        b.replyImage.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Returns the URI as the picker would; the model then reads the picture into image.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        Board.waitFor { activity.model.image.isNotEmpty() }
        send("带图回复")
        // Two children means the post card plus the new reply; the wait also covers the reply's
        // picture being set.
        Board.waitFor { b.detailRecycle.childCount == 2 && row<CardReplyBinding>(1).commentImage.drawable != null }
        assertEquals("带图回复", row<CardReplyBinding>(1).postContent.text.toString())
        assertEquals(View.VISIBLE, row<CardReplyBinding>(1).commentImage.visibility)
    }

    @Test
    fun replyToComment() {
        open(comment = "楼主自己的评论")
        Board.waitFor { b.detailRecycle.childCount == 2 }
        // Clicking a comment aims the reply at its author, and the hint shows who is being
        // answered.
        row<CardReplyBinding>(1).root.performClick()
        assertEquals("回复 洞主", b.replyHint.hint.toString())
        send("谢谢")
        // A reply to a comment is shown with a prefix naming the author it answers, as the
        // expected text here shows.
        Board.waitFor { "Re 洞主: 谢谢" in texts(b.detailRecycle) }
        // After sending, the hint goes back to the default reply target.
        assertEquals("回复 树洞", b.replyHint.hint.toString())
    }

    @Test
    fun emptyReplySendsNothing() {
        open()
        send("  ")
        // Text of only spaces is refused before anything is sent: there is a toast, no progress
        // bar, and the server holds no comments for the post.
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, b.replyProgress.visibility)
        assertEquals(0, runBlocking { api.getPostDetail(pid) }.data!!.size)
    }
}
