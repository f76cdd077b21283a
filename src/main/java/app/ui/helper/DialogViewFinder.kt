/*
 * Finds the view with this id inside the dialog on each call, or returns null.
 */
package app.ui.helper

import android.app.Dialog
import android.view.View

class DialogViewFinder(private val dialog: Dialog, private val id: Int) : () -> View? {
  override fun invoke(): View? {
    return dialog.findViewById(id)
  }
}
