package com.torlanix.web

import android.os.Bundle
import android.view.Menu
import app.core.ResourceIds
import app.menu.shareview.MenuListenerAdapter
import app.menu.shareview.ShareMenuController
import app.webview.Refreshable
import com.torlanix.ContentFragmentHolderActivity

/**
 * Holds a web page fragment, named in the intent as for ContentFragmentHolderActivity, with reload
 * and close items in the toolbar that the page can show or hide.
 */
open class WebViewContentActivity : ContentFragmentHolderActivity() {

    private var menuHelper: ShareMenuController? = null
    private var isReloadShow = true
    private var isCloseShow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // WebViewRoute starts this activity without an action; the holder opens the named
        // fragment only for the redirect action.
        if (intent.action == null) {
            intent.action = "com.torlanix.CONTENT_REDIRECT"
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuHelper = ShareMenuController(this, menu, object : MenuListenerAdapter() {
            override fun reload() {
                (supportFragmentManager.findFragmentById(ResourceIds.content_frame) as? Refreshable)?.refresh()
            }

            override fun close() {
                this@WebViewContentActivity.finish()
            }
        })
        menuHelper?.setItemsVisible(isReloadShow, false, isCloseShow)
        return true
    }

    fun updateMenuState(isReloadShow: Boolean, isCloseShow: Boolean) {
        this.isReloadShow = isReloadShow
        this.isCloseShow = isCloseShow
        menuHelper?.setItemsVisible(isReloadShow, false, isCloseShow)
    }

    /** The toolbar's navigation icon goes back instead of opening the drawer. */
    fun enableBackNavigation() {
        setToolbarBackListener()
    }

    /** Without the back button the toolbar shows no navigation icon. */
    fun setShowBackButton(show: Boolean) {
        if (show) {
            enableBackNavigation()
        } else {
            toolbar?.navigationIcon = null
        }
    }
}
