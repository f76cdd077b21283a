/*
 * Shows the progress bar while the observed value is true, and sets it to GONE, removing it from
 * layout, when the value is false.
 */
package shoppingcart.declaration.offlinepay

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.views.ProgressBarView

class ProgressObserver<T>(private val progressBar: ProgressBarView) : Observer<T> {
    override fun onChanged(t: T) {
        val boolean = t as Boolean

        progressBar.visibility = if (boolean) View.VISIBLE else View.GONE
    }
}
