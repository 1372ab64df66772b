/*
 * Robolectric tests of the sign-in flow against the local board server: choosing a board by config
 * URL, routing an address to login or registration, the captcha detour, registration with the
 * mailed code, and password login. Helpers fill in fields, click or press Enter, then wait on the
 * main looper for a toast or for the next started activity. Most tests call Board.signIn first, so
 * the board's config is loaded and the server is running before the screens call the API.
 */
package com.github.gallevik.ui.login

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebView
import com.github.gallevik.Board
import com.github.gallevik.R
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.database.AppDatabase
import com.github.gallevik.databinding.ActivityCheckEmailBinding
import com.github.gallevik.databinding.ActivityLoginBinding
import com.github.gallevik.databinding.ActivityOtherHollowBinding
import com.github.gallevik.databinding.ActivityRecaptchaBinding
import com.github.gallevik.databinding.ActivityRegisterBinding
import com.github.gallevik.ui.mainscreen.MainScreenActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * nanoTime makes each address one that hasn't been registered, so the check routes it to
     * registration.
     */
    private fun newEmail() = "new${System.nanoTime()}@example.org"
    /**
     * Blocks until a toast has been shown and returns the text of the newest one.
     */
    private fun toast(): String {
        Board.waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /**
     * Sends only a KEYCODE_ENTER key-down event, which is enough for the Enter handling these
     * tests exercise.
     */
    private fun pressEnter(view: android.view.View) =
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

    /**
     * Builds a fresh e-mail check screen, types the address and clicks Continue; callers wait for
     * whatever it starts.
     */
    private fun checkEmail(email: String): Activity {
        val activity = Robolectric.buildActivity(CheckEmailActivity::class.java).setup().get()
        val binding = activity.contentBinding<ActivityCheckEmailBinding>()
        binding.emailTextField.editText!!.setText(email)
        binding.buttonEmailContinue.performClick()
        return activity
    }

    /**
     * Reads the token the app persisted in its database, so it can be compared with the one held
     * in memory.
     */
    private fun storedToken(): String? =
        runBlocking { GalleVikApplication.database.tokenDao().loadToken()?.token }

    @Test
    fun otherBoardByUrlWithEnterThenBadUrlShowsError() {
        // Only the server is needed here; the config comes from the URL typed into the field.
        Board.server
        val activity = Robolectric.buildActivity(OtherHollowActivity::class.java).setup().get()
        val field = activity.contentBinding<ActivityOtherHollowBinding>().configTextField
        field.editText!!.setText(app.getString(R.string.config_url_pku))
        pressEnter(field.editText!!)
        assertEquals(CheckEmailActivity::class.java.name, activity.nextStarted())

        val other = Robolectric.buildActivity(OtherHollowActivity::class.java).setup().get()
        val binding = other.contentBinding<ActivityOtherHollowBinding>()
        // A path the server doesn't serve must fail the config load and show a non-empty toast.
        binding.configTextField.editText!!.setText("http://localhost:${Board.PORT}/nothing")
        binding.buttonContinue.performClick()
        assertTrue(toast().isNotEmpty())
    }

    @Test
    fun knownAddressGoesToLoginAndNewOneToRegister() {
        // An address that Board.signIn has already registered.
        val known = Board.signIn()
        val login = checkEmail(known)
        // Waits by peeking so the intent stays queued, then takes it, because the e-mail extra is
        // needed and nextStarted would return only the class name.
        val started = shadowOf(login).let { s -> Board.waitFor { s.peekNextStartedActivity() != null }; s.nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertEquals(known, started.getStringExtra("email"))
        assertEquals(RegisterActivity::class.java.name, checkEmail(newEmail()).nextStarted())
    }

    @Test
    fun malformedAddressShowsServerMessage() {
        Board.signIn()
        // The server rejects the format, and the screen shows the server's message word for word.
        checkEmail("not-an-address")
        assertEquals("邮箱格式不正确", toast())
    }

    @Test
    fun captchaTokenFromThePageLetsTheCheckGoOn() {
        Board.signIn()
        // Captcha is turned on for this test only; the finally block turns it off so later tests
        // sharing the same server aren't sent to the captcha.
        Board.server.setCaptchaRequired(true)
        try {
            val email = newEmail()
            val check = checkEmail(email)
            val captchaIntent = shadowOf(check).let { s ->
                Board.waitFor { s.peekNextStartedActivity() != null }; s.nextStartedActivity
            }
            assertEquals(RecaptchaActivity::class.java.name, captchaIntent.component!!.className)

            val captcha = Robolectric.buildActivity(RecaptchaActivity::class.java, captchaIntent).setup().get()
            val web: WebView = captcha.contentBinding<ActivityRecaptchaBinding>().recaptchaWebView
            // The WebView must have loaded exactly the config's recaptcha_url.
            assertEquals(GalleVikApplication.Companion.Config.getConfigItemString("recaptcha_url"), shadowOf(web).lastLoadedUrl)
            // What the page does: fetch itself, then hand its token to window.Android.onToken.
            val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build())
                .execute().body!!.string()
            // Pulls the token out of the page's script, which ties this test to the way the server
            // writes that line.
            val token = Regex("var token='([^']+)'").find(page)!!.groupValues[1]
            // Calls the bridge the activity registered under the name Android, as the page's
            // script would.
            val receiver = shadowOf(web).getJavascriptInterface("Android") as RecaptchaActivity.TokenReceiver
            receiver.onToken(token)
            Board.waitFor { captcha.isFinishing }
            val result = shadowOf(captcha)
            assertEquals(Activity.RESULT_OK, result.resultCode)

            // Hands the captcha result back to the check screen by hand, because activities built
            // separately in Robolectric aren't linked. With the token, the check goes on, and
            // since the address is new it leads to registration.
            shadowOf(check).receiveResult(captchaIntent, Activity.RESULT_OK, result.resultIntent)
            assertEquals(RegisterActivity::class.java.name, check.nextStarted())
        } finally {
            Board.server.setCaptchaRequired(false)
        }
    }

    @Test
    fun registerWithMailedCodeThenWrongCodeRefused() {
        Board.signIn()
        val email = newEmail()
        // The e-mail check runs first so that the server has mailed a code for this address.
        checkEmail(email).nextStarted()
        val intent = Intent(app, RegisterActivity::class.java).putExtra("email", email)
        val wrong = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        wrong.contentBinding<ActivityRegisterBinding>().run {
            // A value that can't be the mailed code, so registration must be refused.
            codeTextField.editText!!.setText("000000x")
            passwordTextField.editText!!.setText("password1")
            buttonRegister.performClick()
        }
        assertEquals("验证码错误", toast())

        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        activity.contentBinding<ActivityRegisterBinding>().run {
            codeTextField.editText!!.setText(Board.server.mailedCode(email))
            passwordTextField.editText!!.setText("password1")
            buttonRegister.performClick()
        }
        assertEquals(MainScreenActivity::class.java.name, activity.nextStarted())
        // The token held in memory after registering must equal the one stored in the database.
        assertEquals(GalleVikApplication.token, storedToken())
    }

    @Test
    fun loginWithEnterKeepsTokenAndWrongPasswordShowsError() {
        val email = Board.signIn()
        // Clears only the in-memory token, so the later equality check shows that the login set it
        // again.
        GalleVikApplication.token = null
        val intent = Intent(app, LoginActivity::class.java).putExtra("email", email)
        val wrong = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        wrong.contentBinding<ActivityLoginBinding>().run {
            assertTrue(forgetPassword.text.contains("hole-pku@example.org"))
            loginPasswordTextField.editText!!.setText("wrong-password")
            buttonLoginContinue.performClick()
        }
        assertEquals("邮箱或密码错误", toast())

        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        val field = activity.contentBinding<ActivityLoginBinding>().loginPasswordTextField
        field.editText!!.setText("password1")
        // This time the form is submitted by pressing Enter in the password field instead of
        // clicking the button.
        pressEnter(field.editText!!)
        assertEquals(MainScreenActivity::class.java.name, activity.nextStarted())
        assertEquals(GalleVikApplication.token, storedToken())
    }
}
