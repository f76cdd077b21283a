package app.retailstore.select.ui

import android.view.View
import com.torlanix.px.selectstore.SelectRetailStoreActivity

/**
 * Routes the toolbar back icon to the activity's back handling.
 */
class BackClickListener(private val activity: SelectRetailStoreActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
