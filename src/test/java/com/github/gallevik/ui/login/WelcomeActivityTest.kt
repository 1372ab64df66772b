/*
 * Holds the activity helpers used across the UI tests, along with tests of the welcome screen: its
 * board buttons, skipping straight ahead when a config and token are stored, loading a board's
 * config on click, and showing the buttons again after a failed load. contentBinding reads the
 * data binding of the first child of android.R.id.content.
 */
package com.github.gallevik.ui.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.github.gallevik.Board
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.ActivityWelcomeBinding
import com.github.gallevik.ui.mainscreen.MainScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The binding of an activity's content view. */
fun <T : ViewDataBinding> Activity.contentBinding(): T =
    DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!

/** Waits until the activity starts another one, and returns that one's class name. */
fun Activity.nextStarted(): String {
    var name: String? = null
    // Each poll takes the head off the shadow's queue of started activities, so the first one
    // started is returned and removed from the queue.
    Board.waitFor { name = shadowOf(this).nextStartedActivity?.component?.className; name != null }
    return name!!
}

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Test
    fun launcherShowsBoardButtons() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Idles the main looper once so that posted work settles before visibility is read.
        Board.waitFor { true }
        val binding = activity.contentBinding<ActivityWelcomeBinding>()
        for (button in listOf(binding.selectPku, binding.selectThu, binding.selectOther)) {
            assertEquals(View.VISIBLE, button.visibility)
        }
        assertEquals(View.GONE, binding.progressbarWelcomeLoading.visibility)
    }

    @Test
    fun storedConfigAndTokenGoStraightToMainScreen() {
        Board.signIn()
        GalleVikApplication.token = null
        // Clears the in-memory token and config so the screen has to restore both from storage;
        // the token saved by signIn stays in the database.
        GalleVikApplication.Companion.Config.config = null
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertEquals(MainScreenActivity::class.java.name, activity.nextStarted())
        assertNotNull(GalleVikApplication.token)
        // The board name shows that the config signIn loaded was restored from storage.
        assertEquals("P 测试树洞", GalleVikApplication.Companion.Config.getConfigItemString("name"))
    }

    @Test
    fun boardButtonLoadsConfigThenChecksEmail() {
        // Starts the server so the THU config URL can be fetched.
        Board.server
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        activity.contentBinding<ActivityWelcomeBinding>().selectThu.performClick()
        assertEquals(CheckEmailActivity::class.java.name, activity.nextStarted())
        assertEquals("T 测试树洞", GalleVikApplication.Companion.Config.getConfigItemString("name"))
    }

    @Test
    fun failedLoadShowsErrorAndButtonsComeBack() {
        Board.server
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Calls the view model directly with a config file the server doesn't have.
        activity.model.loadConfig("http://localhost:${Board.PORT}/config/none.json")
        Board.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // After the failure the board buttons must be visible again.
        assertEquals(View.VISIBLE, activity.contentBinding<ActivityWelcomeBinding>().selectPku.visibility)
    }
}
