/*
 * Copies every check-box state change into the fragment's optInChecked field, keeping it current.
 */
package app.login.checksum

import android.widget.CompoundButton

internal class CheckChangeListener(
    private val fragment: LoginChecksumFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.optInChecked = isChecked
    }
}
