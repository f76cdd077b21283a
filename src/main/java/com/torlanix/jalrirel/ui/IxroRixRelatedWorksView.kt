/*
 * Splits a list of related works into pages of at most three, each a RelatedWorksView, and shows
 * them in a view pager with a dot indicator. Every call to bindRelatedWorks builds fresh pages and
 * a new adapter.
 */
package com.torlanix.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.util.StringUtils
import app.core.LayoutRes
import app.core.ResourceIds
import app.jalrirel.RelatedWorkListener
import app.jalrirel.IxroRixPagerAdapter
import app.jalrirel.ui.RelatedWorksView
import com.torlanix.base.views.overflowindicator.OverflowIndicator
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem

class IxroRixRelatedWorksView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val viewPager: RelatedWorkViewPager by StringUtils.bindView(this, ResourceIds.pager_related_works)
    private val dotIndicator: OverflowIndicator by StringUtils.bindView(this, ResourceIds.related_works_dot_indicator)

    init {
        inflate(
            context,
            LayoutRes.staff_board_related_work_view,
            this@IxroRixRelatedWorksView
        )
    }

    fun bindRelatedWorks(
        relatedWorks: List<CmsIxroRixItem>,
        itemClickListener: RelatedWorkListener,
        isNeedDividerLine: Boolean = true,
    ) {
        val allPagers = mutableListOf<RelatedWorksView>()

        // Each page holds up to three related works
        relatedWorks.indices.step(3).forEach { index ->

            val relatedWorksView = RelatedWorksView(context).also {
                it.setItemClickListener(itemClickListener)
            }

            // True only when fewer than three items remain from index. With 7 works the starts are
            // 0, 3 and 6; at 6, 6+2 >= 7, so takeLast(7 % 3 = 1) gives the last work. When the
            // size is a multiple of three this branch never runs, because the last start is size -
            // 3.
            if (index + 2 >= relatedWorks.size) {
                relatedWorksView.addRelatedWorks(relatedWorks.takeLast(relatedWorks.size % 3), isNeedDividerLine)
            } else {
                relatedWorksView.addRelatedWorks(relatedWorks.slice(index..index + 2), isNeedDividerLine)
            }

            allPagers.add(relatedWorksView)
        }

        viewPager.adapter = IxroRixPagerAdapter(context, allPagers)
        // Runs after the adapter is set, so the indicator attaches to a pager that already holds
        // every page.
        dotIndicator.attachToViewPager(viewPager)
    }
}
