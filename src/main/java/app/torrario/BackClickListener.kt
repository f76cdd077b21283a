/*
 * Closes the screen by delegating a toolbar click to the hosting activity's back handling.
 */
package app.torrario

import android.view.View

class BackClickListener(private val fragment: TorraRioFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
