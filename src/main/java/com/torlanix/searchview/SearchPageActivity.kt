package com.torlanix.searchview

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.search.ui.SearchFragment

/**
 * Hosts the search page on its own: a toolbar container over the search fragment, which brings
 * its own toolbar and shrinks this one. It is also the searchable activity: a keyword submitted in
 * the search box comes back as ACTION_SEARCH, which the search fragment searches and keeps in its history.
 */
class SearchPageActivity : AppCompatActivity() {

    var toolbarContainer: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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

    /** Single on top, the page gets back the ACTION_SEARCH of its own search box and searches it as a typed keyword. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.action == Intent.ACTION_SEARCH) {
            supportFragmentManager.fragments.filterIsInstance<SearchFragment>().first()
                .searchSubmitted(intent.getStringExtra(SearchManager.QUERY) ?: "")
        }
    }
}
