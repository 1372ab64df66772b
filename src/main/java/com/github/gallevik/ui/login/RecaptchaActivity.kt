/*
 * Runs the board's captcha page in a WebView with JavaScript on, loading its address from the
 * loaded config. The page calls window.Android.onToken, and the token goes back to the caller as
 * the TOKEN extra with RESULT_OK.
 */
package com.github.gallevik.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.github.gallevik.R
import com.github.gallevik.base.DataBindingActivity
import com.github.gallevik.base.GalleVikApplication
import com.github.gallevik.databinding.ActivityRecaptchaBinding

/** Shows the board's captcha page; the page hands its token back through window.Android. */
class RecaptchaActivity : DataBindingActivity() {
    private val binding: ActivityRecaptchaBinding by binding(R.layout.activity_recaptcha)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recaptchaWebView.settings.javaScriptEnabled = true
        binding.recaptchaWebView.addJavascriptInterface(TokenReceiver(), "Android")
        // The board config must already be loaded and hold recaptcha_url; the !! throws otherwise.
        binding.recaptchaWebView.loadUrl(
            GalleVikApplication.Companion.Config.getConfigItemString("recaptcha_url")!!
        )
    }

    inner class TokenReceiver {
        @JavascriptInterface
        fun onToken(token: String) = runOnUiThread {
            setResult(Activity.RESULT_OK, Intent().putExtra(TOKEN, token))
            finish()
        }
    }

    companion object {
        /**
         * Extra key that CheckEmailActivity reads the token from.
         */
        const val TOKEN = "token"
    }
}
