package com.torlanix.searchview

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.search.ui.SearchFragment

/**
 * Hosts the search page on its own: a toolbar container over the search fragment, which brings
 * its own toolbar and shrinks this one.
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
}
