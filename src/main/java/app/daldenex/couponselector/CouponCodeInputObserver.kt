/*
 * Clears the fragment's key-in EditText through CouponSelectorFragment.clearEditText on every
 * change, ignoring the observed value.
 */
package app.daldenex.couponselector

import android.widget.EditText
import androidx.lifecycle.Observer

class CouponCodeInputObserver<T>(
    private val fragment: CouponSelectorFragment,
    private val keyInEditText: EditText
) : Observer<T> {
    override fun onChanged(t: T?) {
        CouponSelectorFragment.clearEditText(fragment, keyInEditText)
    }
}
