/*
 * Hides the fragment's tab hint, if it is showing, whenever the bound view is clicked.
 */
package app.torlanix.promotion.salepage

import android.view.View

class ActionClickListener(private val owner: PromotionEngineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.hideTabHintIfVisible()
    }
}
