/*
 * Sets up process-wide state at start: the application context, the Room database file and, in the
 * appCenter flavor, analytics. The companion keeps the session token and the current board config
 * in memory and mirrors every change to the database through its DAOs. onCreate must run before
 * any companion call that touches the database. Config.api needs config to be set, normally by
 * initConfig, before it is called. A failed fetch or database write reaches the caller as a thrown
 * exception, not as Result.Error.
 */
package com.github.gallevik.base

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.github.gallevik.BuildConfig
import com.github.gallevik.data.model.ConfigWithUrl
import com.github.gallevik.data.model.GalleVikConfig
import com.github.gallevik.data.model.TOKEN
import com.github.gallevik.database.AppDatabase
import com.github.gallevik.network.ApiInterceptor
import com.github.gallevik.network.GalleVikApi
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException

class GalleVikApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        appContext = this
        database = Room.databaseBuilder(this, AppDatabase::class.java, "gallevik.db").build()
        // Without an app secret, events are kept on the device and nothing is sent.
        if (BuildConfig.FLAVOR == "appCenter") AppCenter.start(this, Analytics::class.java)
    }

    companion object {
        /**
         * Both are set in onCreate; reading either one earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
        lateinit var database: AppDatabase

        /** The signed-in account's token, or null before sign-in. */
        var token: String? = null

        /** Keeps the token for later calls and for the next start. */
        suspend fun saveToken(newToken: String) {
            // Memory is updated before the database write, so if the write throws, this process
            // still uses the new token.
            token = newToken
            database.tokenDao().saveToken(TOKEN(token = newToken))
        }

        /** Log out: forgets the token and the board's config, here and in the database. */
        suspend fun clearSession() {
            // Memory is cleared first, so a failing delete still leaves this process signed out
            // and without a config.
            token = null
            Config.config = null
            database.tokenDao().deleteToken()
            database.configDao().deleteConfig()
        }

        object Config {
            /** The board's config now in use, or null before one is chosen. */
            var config: GalleVikConfig? = null
            /**
             * One client serves the config fetch and is the base of every API client that api()
             * builds.
             */
            private val client = OkHttpClient()

            /** One string item of the current config, by its JSON name. */
            fun getConfigItemString(key: String): String? {
                // With no config the result is null, and so is any key outside the eight string
                // fields, such as tags.
                val c = config ?: return null
                return when (key) {
                    "name" -> c.name
                    "api_root" -> c.api_root
                    "contact_email" -> c.contact_email
                    "announcement" -> c.announcement
                    "rules_url" -> c.rules_url
                    "tos_url" -> c.tos_url
                    "privacy_url" -> c.privacy_url
                    "recaptcha_url" -> c.recaptcha_url
                    else -> null
                }
            }

            /** Fetches the board's config JSON, keeps it with its URL and makes it current. */
            suspend fun initConfig(configUrl: String): Result<GalleVikConfig> {
                val loaded = withContext(Dispatchers.IO) {
                    client.newCall(Request.Builder().url(configUrl).build()).execute().use {
                        // A non-2xx reply throws, e.g. IOException("HTTP 404"); use closes the
                        // response on every path.
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        // Moshi picks GalleVikConfigJsonAdapter for this class, so a missing or
                        // null field throws. A JSON null document fails the non-null assertion.
                        Moshi.Builder().build().adapter(GalleVikConfig::class.java)
                            .fromJson(it.body!!.string())!!
                    }
                }
                // The config is saved before it becomes current, so a failing write leaves the
                // previous config in use.
                database.configDao().saveConfig(ConfigWithUrl(url = configUrl, config = loaded))
                config = loaded
                return Result.Success(data = loaded)
            }

            /** The board's API for the current config, sending the given token. */
            fun api(token: String? = GalleVikApplication.token): GalleVikApi = Retrofit.Builder()
                .baseUrl(config!!.api_root)
                .client(client.newBuilder().addInterceptor(ApiInterceptor(token ?: "")).build())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create(GalleVikApi::class.java)
        }
    }
}
