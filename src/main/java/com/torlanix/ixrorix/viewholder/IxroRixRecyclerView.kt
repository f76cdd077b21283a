/*
 * Installs IxroRixScrollListener at construction and replaces the span size lookup of any
 * GridLayoutManager it receives with IxroRixSpanSizeLookup. A ViewSlideAnimator is kept for the
 * tab bar handed in through setTabBar.
 */
package com.torlanix.ixrorix.viewholder

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.salepage.category.ViewSlideAnimator
import app.ixrorix.list.IxroRixScrollListener

class IxroRixRecyclerView(
    context: Context,
    attributeSet: AttributeSet?,
) : RecyclerView(context, attributeSet) {

    val tabHolder = ViewSlideAnimator()

    init {
        setOnScrollListener(IxroRixScrollListener(this, context))
    }

    /**
     * Any GridLayoutManager set here gets its span size lookup replaced by
     * IxroRixSpanSizeLookup.
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is GridLayoutManager) {
            // This overwrites any lookup the caller set before handing the manager over.
            layout.spanSizeLookup = IxroRixSpanSizeLookup()
        }
    }

    fun setTabBar(tabBar: LinearLayout?) {
        // Null is passed on as is.
        tabHolder.view = tabBar
    }
}
