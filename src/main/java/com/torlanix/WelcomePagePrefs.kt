package com.torlanix

import android.content.Context

/**
 * The welcome page settings the shop's app settings deliver: whether it shows, and whether it
 * can be skipped.
 */
class WelcomePagePrefs private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("com.torlanix.welcomepage", Context.MODE_PRIVATE)

    var isWelcomePageEnabled: Boolean
        get() = prefs.getBoolean("com.torlanix.welcomepage.enabled", false)
        set(value) = prefs.edit().putBoolean("com.torlanix.welcomepage.enabled", value).apply()

    var isWelcomePageSkippable: Boolean
        get() = prefs.getBoolean("com.torlanix.welcomepage.skippable", false)
        set(value) = prefs.edit().putBoolean("com.torlanix.welcomepage.skippable", value).apply()

    companion object {
        @JvmStatic
        fun from(context: Context) = WelcomePagePrefs(context.applicationContext)
    }
}
