/*
 * Swaps the disabled and next buttons as the verification-code text changes, showing the next
 * button only when the text is exactly four characters long.
 */
package app.login.checksum

import android.text.Editable
import android.text.TextWatcher
import android.view.View

internal class VerifyCodeTextWatcher(
    private val fragment: LoginChecksumFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // For example, 3 or 5 characters keep btnDisable visible and btnNext gone.
        if (s.length != 4) {
            fragment.btnDisable.visibility = View.VISIBLE
            fragment.btnNext.visibility = View.GONE
        } else {
            fragment.btnDisable.visibility = View.GONE
            fragment.btnNext.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
