/*
 * Robolectric tests of the settings screen. open() builds SettingsActivity, requires exactly one
 * fragment and returns its settings binding. It does not sign in, so each test calls
 * Board.signIn() first. The tests cover push switches loaded from and saved to the server, and the
 * rules link and contact email from the config. They also cover changing the password through
 * ChangePasswordActivity, and logging out. Logout must clear the token and config both in memory
 * and in the database, and restart at WelcomeActivity.
 */
package com.github.gallevik.ui.settings

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.github.gallevik.Board
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.base.GalleVikApplication.Companion.Config
import com.github.gallevik.databinding.ActivityChangePasswordBinding
import com.github.gallevik.databinding.FragmentSettingsBinding
import com.github.gallevik.ui.login.WelcomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private fun open(): Pair<FragmentActivity, FragmentSettingsBinding> {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // single() fails the test unless exactly one fragment is attached.
        val view = activity.supportFragmentManager.fragments.single().requireView()
        return activity to DataBindingUtil.getBinding(view)!!
    }

    @Test
    fun pushSwitchesShowAndSaveServerSettings() {
        Board.signIn()
        // The push settings are set to 1, 0, 1 on the server before the screen opens, so the
        // switches must show true, false, true.
        runBlocking { Config.api().setPush(1, 0, 1) }
        val (activity, b) = open()
        // The test treats pushFavorited becoming enabled as the sign that the loaded values are on
        // screen.
        Board.waitFor { b.pushFavorited.isEnabled }
        b.rules.performClick()
        assertEquals(Config.getConfigItemString("rules_url"), shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(listOf(true, false, true), listOf(b.pushSystemMsg, b.pushReplyMe, b.pushFavorited).map { it.isChecked })
        assertEquals("hole-pku@example.org", b.contactEmail.text.toString())
        b.pushSystemMsg.performClick()
        // Clicking the system-message switch turns it off. The test waits until the server reports
        // 0 for it, showing the change was saved and not only shown.
        Board.waitFor { runBlocking { Config.api().getPush().data.push_system_msg } == 0 }
    }

    @Test
    fun changePassword() {
        // signIn is given password1, so the wrong and the right old password below are known.
        val email = Board.signIn("password1")
        val (activity, b) = open()
        b.changePw.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().get()
        val c = DataBindingUtil.getBinding<ActivityChangePasswordBinding>(change.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        c.oldPasswordTextField.editText!!.setText("wrong-pass")
        c.newPasswordTextField.editText!!.setText("password2")
        c.buttonChangePassword.performClick()
        // A wrong old password must produce this toast. The same activity is then retried with the
        // correct one, which must finish it.
        Board.waitFor { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        c.oldPasswordTextField.editText!!.setText("password1")
        c.buttonChangePassword.performClick()
        Board.waitFor { change.isFinishing }
        // Logging in with the new password must return code 0, which shows the change reached the
        // server.
        assertEquals(0, runBlocking { Config.api(null).login(email, "password2", 0, "x").code })
    }

    @Test
    fun logoutReturnsToWelcome() {
        Board.signIn()
        val token = GalleVikApplication.token
        val (activity, b) = open()
        b.logout.performClick()
        // peekNextStartedActivity looks without consuming, so the started intent can still be
        // taken next.
        Board.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the task holding settings is cleared when
        // WelcomeActivity starts.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(GalleVikApplication.token)
        assertNull(Config.config)
        // Both stored rows must be gone as well as the in-memory token and config; runBlocking
        // calls the suspend DAO methods from the test thread.
        runBlocking {
            assertNull(GalleVikApplication.database.tokenDao().loadToken())
            assertNull(GalleVikApplication.database.configDao().loadConfig())
        }
    }
}
