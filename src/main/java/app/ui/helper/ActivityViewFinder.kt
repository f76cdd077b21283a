/*
 * Finds the view with this id in the activity on each call, or returns null.
 */
package app.ui.helper

import android.app.Activity
import android.view.View

class ActivityViewFinder(private val activity: Activity, private val id: Int) : () -> View?{
  override fun invoke(): View? {
    return activity.findViewById(id)
  }
}
