/*
 * Looks up one of two ConstraintLayout containers in the fragment's root view when invoked. Index
 * 0 gives the tab hint dialog and index 1 the tab layout container. Any other index throws
 * NullPointerException, and a fragment that is not a PromotionEngineFragment fails its cast.
 */
package app.torlanix.promotion.salepage

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.promotion.ViewIds

class ContainerViewGetter(private val index: Int, private val fragment: Any) : (() -> Any) {
    override fun invoke(): Any {
        return when (index) {
            0 -> (fragment as PromotionEngineFragment).mView.findViewById<View>(ViewIds.promotion_tab_hint_dialog) as ConstraintLayout
            1 -> (fragment as PromotionEngineFragment).mView.findViewById<View>(ViewIds.promotion_engine_tab_layout_container) as ConstraintLayout
            else -> throw NullPointerException()
        }
    }
}
