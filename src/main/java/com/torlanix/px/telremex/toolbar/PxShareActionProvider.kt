/*
 * Subclass of ShareActionProvider that adds no members of its own.
 */
package com.torlanix.px.telremex.toolbar

import android.content.Context
import com.torlanix.base.menu.shareview.ShareActionProvider

class PxShareActionProvider(context: Context) : ShareActionProvider(context) {

}
