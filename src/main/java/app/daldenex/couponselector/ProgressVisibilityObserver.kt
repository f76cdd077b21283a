/*
 * Mirrors the loading flag onto the progress bar, using GONE rather than INVISIBLE so a hidden bar
 * takes no layout space.
 */
package app.daldenex.couponselector

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.views.ProgressBarView

class ProgressVisibilityObserver(
    private val progressBar: ProgressBarView,
) : Observer<Boolean> {

    override fun onChanged(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
