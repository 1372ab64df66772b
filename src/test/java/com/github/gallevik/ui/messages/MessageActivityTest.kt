/*
 * Tests of the message list: a reply to the user's post shows up as a message that opens the post,
 * the footer loads more and then shows no more, and the footer shows a network error when the API
 * can't be reached. repliedPost signs in two accounts, so the replies come from someone other than
 * the post's author, who is left signed in.
 */
package com.github.gallevik.ui.messages

import android.view.View
import androidx.databinding.DataBindingUtil
import com.github.gallevik.Board
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.MessageItemBinding
import com.github.gallevik.databinding.RecycleBottomBinding
import com.github.gallevik.ui.postdetail.PostDetailActivity
import com.github.gallevik.utils.Utils.BottomStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {
    private val api get() = GalleVikApplication.Companion.Config.api()

    /** A post by a new account (signed in after) and [replies] replies to it by another; its pid. */
    private fun repliedPost(replies: Int): Int = runBlocking {
        // The first account becomes the replier; its token is saved before the second signIn
        // replaces the current one.
        Board.signIn()
        val other = GalleVikApplication.token!!
        Board.signIn()
        val text = "消息测试 ${System.nanoTime()}"
        api.sendPost(text, null, "", listOf())
        // The post is found by its unique text rather than assumed to be first on page 1.
        val pid = api.getPosts(1).data!!.first { it.text == text }.pid
        // Replies go through an API bound to the other account's token, so they reach the author
        // as messages.
        repeat(replies) { GalleVikApplication.Companion.Config.api(other).sendReply(pid, "回复$it", -1, "") }
        pid
    }

    private fun open(): MessageFragment {
        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        // The fragment is added after setup, so the test waits until the manager holds one.
        Board.waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        return activity.supportFragmentManager.fragments[0] as MessageFragment
    }

    private fun MessageFragment.row(i: Int): View =
        binding.messageListRecycle.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun replyShowsAsMessageAndOpensPost() {
        val pid = repliedPost(1)
        val fragment = open()
        Board.waitFor { fragment.model.bottom.value == BottomStatus.NO_MORE }
        val item = DataBindingUtil.getBinding<MessageItemBinding>(fragment.row(0))!!
        assertEquals("回复0", item.messageBody.text.toString())
        assertEquals("#$pid", item.postId.text.toString())
        item.postCard.performClick()
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(pid, intent.getIntExtra("pid", 0))
    }

    @Test
    fun footerLoadsMoreThenNoMore() {
        // 26 replies, one more than the 25 on the first page, so exactly one further load is
        // needed.
        repliedPost(26)
        val fragment = open()
        Board.waitFor { fragment.model.bottom.value == BottomStatus.IDLE && fragment.model.adapter.list.value!!.size == 25 }
        // After 25 messages, row 25 is the footer.
        fragment.binding.messageListRecycle.scrollToPosition(25)
        Board.waitFor { true }
        val footer = DataBindingUtil.getBinding<RecycleBottomBinding>(fragment.row(25))!!
        assertEquals(View.VISIBLE, footer.loadMore.visibility)
        footer.loadMore.performClick()
        Board.waitFor { fragment.model.bottom.value == BottomStatus.NO_MORE }
        assertEquals(26, fragment.model.adapter.list.value!!.size)
        // The same footer binding updates in place from load-more to no-more.
        assertEquals(View.VISIBLE, footer.noMore.visibility)
    }

    @Test
    fun footerShowsNetworkError() {
        Board.signIn()
        val config = GalleVikApplication.Companion.Config
        val good = config.config!!
        // Binding port 0 yields a free port, and closing the socket leaves nothing listening
        // there, so calls to this API root fail to connect.
        val port = ServerSocket(0).use { it.localPort }
        config.config = good.copy(api_root = "http://localhost:$port/api/")
        try {
            val fragment = open()
            Board.waitFor { fragment.model.bottom.value == BottomStatus.NETWORK_ERROR }
            // Lets the adapter lay out the footer after the status change.
            Board.waitFor { true }
            val footer = DataBindingUtil.getBinding<RecycleBottomBinding>(fragment.row(0))!!
            assertEquals(View.VISIBLE, footer.networkError.visibility)
        } finally {
            // Restores the working config so later tests in the same process aren't broken.
            config.config = good
        }
    }
}
