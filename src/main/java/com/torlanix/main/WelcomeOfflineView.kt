package com.torlanix.main

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.welcome.WelcomeOfflineShowListener
import com.torlanix.R

/**
 * What the splash shows when there is no network: the offline message, a retry button that starts
 * the launch flow again (WelcomeOfflineShowListener) and a progress bar shown while it runs.
 */
class WelcomeOfflineView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** Set by the splash; the retry listeners do nothing while it is null. */
    interface OnOfflineClickListener

    @JvmField
    var offlineClickListener: OnOfflineClickListener? = null

    @JvmField
    val progressBar: ProgressBar = ProgressBar(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { setText(R.string.network_error) })
        addView(TextView(context).apply {
            setText(R.string.login_process_retry)
            setOnClickListener(WelcomeOfflineShowListener(this@WelcomeOfflineView))
        })
        progressBar.visibility = View.INVISIBLE
        addView(progressBar)
    }

    fun setOnOffineClickListener(listener: OnOfflineClickListener?) {
        offlineClickListener = listener
    }
}
