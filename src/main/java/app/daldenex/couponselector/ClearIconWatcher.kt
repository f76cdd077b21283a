/*
 * Shows the clear icon while the edited text is non-empty and hides it with GONE, freeing its
 * layout space, once the text is empty. Only afterTextChanged acts.
 */
package app.daldenex.couponselector

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ClearIconWatcher(private val clearIcon: View) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty()) {
            clearIcon.visibility = View.VISIBLE
        } else {
            clearIcon.visibility = View.GONE
        }
    }
}
