/*
 * Robolectric tests of the search screen. Each search first signs in through Board and starts the
 * main screen. It then types keywords into the timeline fragment's search bar, clicks the search
 * icon and builds SearchActivity from the intent the main screen started. Results are read from
 * the activity's model and from the data-binding objects of its root view and prompt container.
 * One test checks matching posts and the configured prompt. Another checks that a query with no
 * match leaves only a no-more bottom row. The last calls matchPrompt directly.
 */
package com.github.gallevik.ui.search

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.github.gallevik.Board
import com.github.gallevik.data.model.SearchPrompt
import com.github.gallevik.data.model.SearchPromptButton
import com.github.gallevik.databinding.ActivitySearchBinding
import com.github.gallevik.databinding.RecycleBottomBinding
import com.github.gallevik.databinding.SearchTopBinding
import com.github.gallevik.ui.mainscreen.MainScreenActivity
import com.github.gallevik.ui.mainscreen.timeline.PostAdapter
import com.github.gallevik.ui.mainscreen.timeline.TimelineFragment
import com.github.gallevik.utils.Utils.BottomStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    /** Types [keywords] in the timeline's search bar and opens the search it starts. */
    private fun search(keywords: String): SearchActivity {
        Board.signIn()
        val main = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        // The timeline fragment is found by the tag "f1". Its view must exist before its binding
        // is used below, so the test waits on that condition first.
        Board.waitFor { main.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val timeline = main.supportFragmentManager.findFragmentByTag("f1") as TimelineFragment
        timeline.binding.searchText.text = keywords
        timeline.binding.searchIcon.performClick()
        // Robolectric records started activities instead of launching them. The test therefore
        // takes the Intent the main activity started and builds SearchActivity from it, so the
        // keywords reach the search only as that intent carries them.
        val intent: Intent = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        // The bottom status is taken to have left REFRESHING once the first load has settled. Only
        // then are the posts and bottom status read by the tests.
        Board.waitFor { activity.model.bottom.value != BottomStatus.REFRESHING }
        return activity
    }

    /**
     * The first child of the content frame is the activity's layout root, and its
     * ActivitySearchBinding is returned. The !! makes a missing binding fail the test at once.
     */
    private fun binding(a: SearchActivity) =
        DataBindingUtil.getBinding<ActivitySearchBinding>(a.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

    @Test
    fun listsMatchesUnderPrompt() {
        val activity = search("求助")
        val posts = activity.model.posts.value!!
        assertTrue(posts.isNotEmpty() && posts.all { it.post_data.text.contains("求助") })
        val top = DataBindingUtil.getBinding<SearchTopBinding>(binding(activity).searchTopContainer.getChildAt(0))!!
        assertEquals("如果你正在经历困难，可以联系心理咨询中心。", top.searchTopDescription.text.toString())
        (top.searchTopButtons.getChildAt(0) as Button).performClick()
        // Clicking the prompt's first button must start an activity whose data is the mailto URI
        // given for that button.
        assertEquals("mailto:hole-pku@example.org", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun noMatchShowsEmptyListWithNoMore() {
        // The nanoTime suffix makes the keyword unlike any post text, including posts sent by
        // other tests, so nothing can match.
        val activity = search("nomatch${System.nanoTime()}")
        assertEquals(BottomStatus.NO_MORE, activity.model.bottom.value)
        val recycle = binding(activity).searchRecycle
        // With no posts the adapter holds exactly one item, the bottom row at position 0. That is
        // why the holder at 0 is cast to RecycleBottomBinding.
        assertEquals(1, recycle.adapter!!.itemCount)
        val bottom = (recycle.findViewHolderForAdapterPosition(0) as PostAdapter.Holder).binding as RecycleBottomBinding
        assertEquals(View.VISIBLE, bottom.noMore.visibility)
        // No prompt keyword occurs in this query, so nothing may be added to the prompt container.
        assertEquals(0, binding(activity).searchTopContainer.childCount)
    }

    @Test
    fun promptMatchesContainedKeyword() {
        // The empty first keyword checks that a blank keyword matches nothing. "图书馆" must give
        // null even though every string contains "", while "心理咨询" matches through "心理".
        val prompt = SearchPrompt(listOf("", "心理"), "d", mapOf(), listOf<SearchPromptButton>())
        assertEquals(prompt, SearchActivity.matchPrompt("心理咨询", listOf(prompt)))
        assertNull(SearchActivity.matchPrompt("图书馆", listOf(prompt)))
    }
}
