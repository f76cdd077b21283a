/*
 * Turns an incoming deep link into a launch of WelcomePageActivity. It records three extras for
 * that screen: whether the URI scheme equals the ref_scheme string, whether the host passes any of
 * four payment-return host checks, and the full URI as a string. It then forwards these extras and
 * finishes itself, so it never shows a screen of its own.
 */
package com.torlanix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.IsJkoPayPredicate
import app.core.IsLinePayPredicate
import app.core.PayChannelReturnFilter
import app.core.PxPayConfirmFilter
import app.core.ResourceIds2

class DeepLinkActivity : Activity() {

    /**
     * Gives false when the intent has no data or its URI has no host, so the predicate is only
     * ever called with a real host string.
     */
    fun matchesHost(predicate: (String) -> Boolean): Boolean {
        return intent.data?.host?.let(predicate) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = Bundle().apply {
            putBoolean(
                "com.torlanix.welcomepageactivity.from.ref",
                intent.scheme == getString(ResourceIds2.ref_scheme)
            )
            // The checks are ORed, so evaluation stops at the first check that matches.
            putBoolean(
                "com.torlanix.welcomepageactivity.from.thirdpartypay",
                matchesHost(IsLinePayPredicate.instance) ||
                        matchesHost(IsJkoPayPredicate.instance) ||
                        matchesHost(PxPayConfirmFilter) ||
                        matchesHost(PayChannelReturnFilter)
            )
            // Stores null when the intent carries no URI.
            putString("com.torlanix.welcomepageactivity.url", intent.data?.toString())
        }
        // This local shadows Activity.intent, but only from here on, so the apply block above
        // still reads the incoming intent.
        val intent = Intent(this@DeepLinkActivity, WelcomePageActivity::class.java).apply {
            putExtras(extras)
        }
        startActivity(intent)
        finish()
    }
}
