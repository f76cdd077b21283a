/*
 * Shows a bare spinner as a dialog: a wrap-size ProgressBar on a transparent window background, so
 * only the spinner itself is visible.
 */
package app.ui.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ProgressBar

class LoadingDialog(context: Context) : Dialog(context) {

    init {
        addContentView(ProgressBar(context), LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
