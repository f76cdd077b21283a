package com.torlanix.searchview

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.salepage.SearchOrderType
import app.search.ui.SearchFragment
import app.settings.AppConfig
import app.ui.dialog.CoroutineUtils
import app.ui.helper.ShopType
import e.a.q3.pagetype.ListMode

/**
 * Hosts the search page on its own: a toolbar container over the search fragment, which brings
 * its own toolbar and shrinks this one. It is also the searchable activity: a keyword submitted in
 * the search box comes back as ACTION_SEARCH and opens its results.
 */
class SearchPageActivity : AppCompatActivity() {

    var toolbarContainer: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.action == Intent.ACTION_SEARCH) {
            CoroutineUtils.createSearchRequest(intent.getStringExtra(SearchManager.QUERY), 0, ShopType.Shop,
                ListMode.s, SearchOrderType.c, AppConfig.shopId).onAttach(this)
            finish()
            return
        }
        val root = RelativeLayout(this)
        toolbarContainer = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(toolbarContainer)
        val content = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(content, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            .apply { addRule(RelativeLayout.BELOW, toolbarContainer!!.id) })
        setContentView(root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(content.id, SearchFragment()).commit()
        }
    }
}
