/*
 * Opens the QA environment change when the dialog's confirm button is pressed: the typed name is
 * resolved to a server config and applied in one step.
 */
package app.debugmenu

import android.content.DialogInterface
import android.widget.EditText
import app.util.StringUtils

class QaEnvClickListener(
    private val editText: EditText,
    private val fragment: QaEnvDialogFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        try {
            val userQaEnv = editText.text.toString()

            val qaEnv = QaEnvDialogFragment.findEnvironment(fragment, userQaEnv)
            QaEnvDialogFragment.applyEnvironment(fragment, qaEnv)
        } catch (e: Exception) {
            // Any exception from the lookup or the apply step ends here, so nothing propagates to
            // the dialog and the user only sees a long toast.
            StringUtils.showLongToast(fragment.context, "no default qan")
        }
    }
}
