/*
 * A GridLayoutManager with the given span count that reports predictive item animations as
 * supported, so RecyclerView may run them.
 */
package com.torlanix.module.promotion.ui.v3.telremex

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import promotion.engine.salepage.list.PromotionPageFragment

class PromoteTelreMexFragmentSetAdapterLayoutClosure(
    promotionPageFragment: PromotionPageFragment,
    context: Context?,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }
}
