package com.torlanix.searchview

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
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
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        toolbarContainer = FrameLayout(this)
        root.addView(toolbarContainer)
        val content = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(content.id, SearchFragment()).commit()
        }
    }
}
