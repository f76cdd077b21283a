/*
 * Click handler that runs back handling on the fragment's ComponentActivity, and does nothing
 * without one.
 */
package app.switchlang

import android.view.View
import androidx.activity.ComponentActivity

class BackClickListener(private val fragment: SwitchLanguageFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        (fragment.activity as? ComponentActivity)?.onBackPressed()
    }

}
