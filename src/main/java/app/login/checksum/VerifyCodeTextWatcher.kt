package app.login.checksum

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Swaps the disabled and enabled next buttons so only a 4-character code can be submitted.
 */
internal class VerifyCodeTextWatcher(
    private val fragment: LoginChecksumFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any length other than exactly 4, including empty or pasted longer text, shows the
        // disabled button.
        if (s.length != 4) {
            fragment.mBtnDisable.visibility = View.VISIBLE
            fragment.mBtnNext.visibility = View.GONE
        } else {
            fragment.mBtnDisable.visibility = View.GONE
            fragment.mBtnNext.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
