/*
 * Finds the view with this id under the view on each call.
 */
package app.ui.helper

import android.view.View

class ViewFinder(private val view: View, private val id: Int) : () -> View? {
  override fun invoke(): View? {
    return view.findViewById(id)
  }
}
