/*
 * Shared base for action-bar providers, each also serving as its view's click listener.
 */
package com.torlanix.base.menu

import android.content.Context
import android.view.View
import androidx.core.view.ActionProvider

abstract class BaseActionProvider(context: Context) : ActionProvider(context), View.OnClickListener {
    var defaultScale = 1f
}
