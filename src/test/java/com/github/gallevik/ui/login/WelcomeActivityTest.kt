package com.github.gallevik.ui.login

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.github.gallevik.Board
import com.github.gallevik.databinding.ActivityWelcomeBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {
    @Test
    fun launcherShowsBoardButtons() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        Board.waitFor { true }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityWelcomeBinding>(content)!!
        for (button in listOf(binding.selectPku, binding.selectThu, binding.selectOther)) {
            assertEquals(View.VISIBLE, button.visibility)
        }
        assertEquals(View.GONE, binding.progressbarWelcomeLoading.visibility)
    }
}
