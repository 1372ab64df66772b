/*
 * Tests of the main screen's timeline pages against the local server: the ordinary timeline with
 * its announcement, quotes and tags; paging until the footer shows no more; and the random page's
 * grid and refresh button. page builds the activity, optionally clicks to switch pages, waits for
 * the fragment tagged f plus the index, then waits for its first load to leave REFRESHING. row
 * scrolls a position into view so its holder exists before its binding is read.
 */
package com.github.gallevik.ui.mainscreen

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.gallevik.Board
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.CardAnnouncementBinding
import com.github.gallevik.databinding.CardPostBinding
import com.github.gallevik.databinding.RecycleBottomBinding
import com.github.gallevik.ui.mainscreen.timeline.PostAdapter
import com.github.gallevik.ui.mainscreen.timeline.TimelineFragment
import com.github.gallevik.ui.sendpost.SendPostActivity
import com.github.gallevik.utils.Utils.BottomStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenActivityTest {
    /**
     * A getter, so each use reads whatever config is current at that moment.
     */
    private val api get() = GalleVikApplication.Companion.Config.api()

    private fun page(i: Int, click: (MainScreenActivity) -> Unit = {}): TimelineFragment {
        val activity = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        click(activity)
        // ViewPager2's FragmentStateAdapter tags each page fragment with f followed by its item
        // id.
        Board.waitFor { activity.supportFragmentManager.findFragmentByTag("f$i")?.view != null }
        val f = activity.supportFragmentManager.findFragmentByTag("f$i") as TimelineFragment
        Board.waitFor { f.model.bottom.value != BottomStatus.REFRESHING }
        return f
    }

    /** The binding of the row at [position], scrolled into view. */
    private inline fun <reified T> TimelineFragment.row(position: Int): T {
        binding.timelineRecycle.scrollToPosition(position)
        // Lets the recycler lay out the rows it scrolled to; without this the holder could be
        // null.
        ShadowLooper.idleMainLooper()
        // The holder is cast to PostAdapter.Holder and its binding to the caller's T, so asking
        // for the wrong T throws ClassCastException.
        return (binding.timelineRecycle.findViewHolderForAdapterPosition(position) as PostAdapter.Holder).binding as T
    }

    @Test
    fun timelineShowsServerPostsWithQuoteAndAnnouncement() {
        Board.signIn()
        val text = "timeline-${System.nanoTime()}"
        // Writes a post, takes its pid as the newest on page 1, then writes a second, tagged post
        // whose text quotes it with #pid.
        runBlocking { api.sendPost(text, null, "", listOf()) }
        val pid = runBlocking { api.getPosts(1).data!![0].pid }
        runBlocking { api.sendPost("#$pid 说得好", "树洞", "", listOf()) }
        val f = page(1)
        // While the announcement hasn't been dismissed it is row 0, and posts follow from row 1,
        // newest first.
        val announcement = f.row<CardAnnouncementBinding>(0)
        assertEquals("欢迎来到 P 测试树洞。请友善发言。", announcement.postContent.text.toString())
        val quoting = f.row<CardPostBinding>(1)
        assertEquals("#$pid", quoting.postQuoteId.text.toString())
        assertEquals(text, quoting.postQuoteContent.text.toString())
        assertEquals("树洞", quoting.postTagTimeline.text.toString())
        assertEquals(View.VISIBLE, quoting.timelineTagView.visibility)
        assertEquals(text, f.row<CardPostBinding>(2).postContent.text.toString())
        announcement.cancelCard.performClick()
        ShadowLooper.idleMainLooper()
        // After the dismissal the quoting post, written right after the first and so numbered pid
        // + 1, becomes row 0.
        assertEquals(pid + 1, f.row<CardPostBinding>(0).post!!.post_data.pid)
        val prefs = f.requireContext().getSharedPreferences("gallevik_prefs", 0)
        // What gets stored as dismissed is the announcement's raw markdown, while the card showed
        // it rendered without the asterisks.
        assertEquals("欢迎来到 **P 测试树洞**。请友善发言。", prefs.getString("dismissed_announcement", null))
        f.binding.bottomSend.performClick()
        val send = shadowOf(f.requireActivity()).nextStartedActivityForResult
        assertEquals(SendPostActivity::class.java.name, send.intent.component!!.className)
        // A RESULT_OK from the send screen makes the timeline start reloading at once.
        shadowOf(f.requireActivity()).receiveResult(send.intent, Activity.RESULT_OK, null)
        assertEquals(BottomStatus.REFRESHING, f.model.bottom.value)
    }

    @Test
    fun loadMoreReachesNoMore() {
        Board.signIn()
        val f = page(1)
        // Scrolling to the last row triggers loading of the next page, and each round waits for
        // that load to finish.
        repeat(5) {
            f.binding.timelineRecycle.scrollToPosition(f.binding.timelineRecycle.adapter!!.itemCount - 1)
            Board.waitFor { f.model.bottom.value != BottomStatus.REFRESHING }
        }
        // Builds the server's full list by fetching pages 1, 2 and so on until one is empty, so
        // the list shown must equal all pages joined in order.
        val server = generateSequence(1) { it + 1 }.map { runBlocking { api.getPosts(it).data!! } }
            .takeWhile { it.isNotEmpty() }.flatten().map { it.pid }.toList()
        assertEquals(server, f.model.posts.value!!.map { it.post_data.pid })
        val bottom = f.row<RecycleBottomBinding>(f.binding.timelineRecycle.adapter!!.itemCount - 1)
        assertEquals(View.VISIBLE, bottom.noMore.visibility)
    }

    @Test
    fun randomPageShowsGridAndFabReloads() {
        Board.signIn()
        // Page index 0 is the random page, reached by clicking its button.
        val f = page(0) { it.findViewById<View>(com.github.gallevik.R.id.button_random)!!.performClick() }
        assertEquals(2, (f.binding.timelineRecycle.layoutManager as StaggeredGridLayoutManager).spanCount)
        val card = f.row<CardPostBinding>(0)
        assertTrue(card.post!!.isInRandomMode)
        assertEquals(View.VISIBLE, card.randomReplyNum.visibility)
        val old = f.model.fetcher
        f.binding.fabRefresh.performClick()
        // Advances the looper clock by 600 ms so that work posted with a delay up to that runs.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // A reload replaces the fetcher object, so a change in identity shows that the refresh
        // happened.
        Board.waitFor { f.model.fetcher !== old && f.model.bottom.value == BottomStatus.IDLE }
        assertNotSame(old, f.model.fetcher)
        assertTrue(f.model.posts.value!!.isNotEmpty())
    }
}
