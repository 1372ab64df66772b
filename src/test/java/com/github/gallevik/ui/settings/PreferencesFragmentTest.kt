/*
 * A Robolectric test that opens preferences from SettingsActivity and changes settings through the
 * fragment's binding. It checks that each change reaches storage: the fold switch, block words
 * entered in a dialog, clearing cached comments, clearing a dismissed announcement, and the dark
 * theme. preferences() waits until the last fragment is a PreferencesFragment and returns its
 * binding. It is called again after the theme change, because the activity is replaced then.
 */
package com.github.gallevik.ui.settings

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.github.gallevik.Board
import com.github.gallevik.R
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.data.model.GalleVikPreferences
import com.github.gallevik.database.LocalComment
import com.github.gallevik.databinding.FragmentPreferencesBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PreferencesFragmentTest {
    private fun preferences(activity: FragmentActivity): FragmentPreferencesBinding {
        // The preferences fragment may not be in place right after the click, so the test waits
        // until it is the last fragment before reading its view.
        Board.waitFor { activity.supportFragmentManager.fragments.lastOrNull() is PreferencesFragment }
        return DataBindingUtil.getBinding(activity.supportFragmentManager.fragments.last().requireView())!!
    }

    @Test
    fun preferencesAreKeptAndApplied() {
        Board.signIn()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val context = controller.get()
        context.findViewById<View>(R.id.preferences)!!.performClick()
        var b = preferences(context)
        val dao = GalleVikApplication.database.commentDao()
        // A cached comment for id 1 is saved first so that clearCache has something to remove. The
        // test later waits until it reads back as null.
        runBlocking { dao.saveLocalComment(LocalComment(1, listOf(), 0)) }

        b.switch6.performClick()
        b.blockWords.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's EditText is found by walking the decor view. Input with spaces and a
        // trailing newline must be stored as the trimmed, non-empty words foo and bar.
        edit(dialog.window!!.decorView)!!.setText("foo\n bar \n")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        b.clearCache.performClick()
        val shared = context.getSharedPreferences("gallevik_prefs", 0)
        // commit() writes the dismissed announcement synchronously, so it is in place before the
        // clear button is clicked; afterwards it must read back as null.
        shared.edit().putString("dismissed_announcement", "a").commit()
        b.clearAnnouncement.performClick()
        assertNull(shared.getString("dismissed_announcement", null))
        Board.waitFor { runBlocking { dao.getCommentCache(1) } == null }
        val prefs = GalleVikPreferences.load(context)
        // switch6 is expected to turn on fold_hollows.
        assertEquals(true, prefs.fold_hollows())
        assertEquals(listOf("foo", "bar"), prefs.blockWords)

        b.darkThemeSwitch.performClick()
        // The theme change replaces the controller's activity with a new object. The old binding b
        // is therefore dropped, and the new fragment's binding is fetched.
        Board.waitFor { controller.get() != context }
        b = preferences(controller.get())
        assertEquals(true, b.darkThemeSwitch.isChecked)
        val color = TypedValue().also { controller.get().theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        // colorPrimary resolved on the new activity's theme must equal 0xFF9FA8DA, which shows the
        // dark theme is applied and not only saved.
        assertEquals(0xFF9FA8DA.toInt(), color.data)
    }

    /**
     * Depth-first search for the first EditText in a view tree; it returns null when there is
     * none.
     */
    private fun edit(v: View): EditText? = v as? EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
}
