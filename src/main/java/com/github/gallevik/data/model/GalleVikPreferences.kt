/*
 * Keeps three user preferences in one private SharedPreferences file. load reads them with
 * defaults of false and no block words, and save writes all three together.
 */
package com.github.gallevik.data.model

import android.content.Context

/**
 * The user's local preferences, kept in SharedPreferences "gallevik_prefs". The bindings call
 * fold_hollows() and dark_mode() as methods.
 */
class GalleVikPreferences(
    private val foldHollows: Boolean,
    private val darkMode: Boolean,
    val blockWords: List<String>
) {
    fun fold_hollows(): Boolean = foldHollows

    fun dark_mode(): Boolean = darkMode

    companion object {
        const val PREFS_NAME = "gallevik_prefs"

        fun load(context: Context): GalleVikPreferences {
            // A stored "spam\n\n ads " loads as [spam, ads]; a missing block_words key reads as
            // empty and gives no words.
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Block words are stored one per line; blank lines are dropped.
            val words = prefs.getString("block_words", "")!!.lines().map { it.trim() }
                .filter { it.isNotEmpty() }
            return GalleVikPreferences(
                prefs.getBoolean("fold_hollows", false),
                prefs.getBoolean("dark_mode", false),
                words
            )
        }

        /**
         * apply writes in the background, but a load right after it in the same process already
         * sees the new values.
         */
        fun save(context: Context, prefs: GalleVikPreferences) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("fold_hollows", prefs.fold_hollows())
                .putBoolean("dark_mode", prefs.dark_mode())
                .putString("block_words", prefs.blockWords.joinToString("\n"))
                .apply()
        }
    }
}
