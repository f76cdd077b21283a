/*
 * Forwards a view click to the promotion activity's back handling, so the view acts like the
 * system back key.
 */
package app.torlanix.promotion.salepage

import android.view.View
import com.torlanix.module.promotion.ui.v3.PromoteActivity

class BackClickListener(private val activity: PromoteActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
