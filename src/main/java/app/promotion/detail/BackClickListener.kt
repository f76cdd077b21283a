/*
 * Forwards a click on any view it is attached to into the given activity's back-press handling.
 */
package app.promotion.detail

import android.view.View
import com.torlanix.module.promotion.ui.v3.detailpage.PromotionDetailInfoActivity

class BackClickListener(val activity: PromotionDetailInfoActivity) :
    View.OnClickListener {

    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
