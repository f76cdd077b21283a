/*
 * Click listener that dismisses the floating toolbox's dialog on any click of its view.
 */
package app.toolbox.dialog

import android.view.View
import com.torlanix.floatingtoolbox.view.FloatingToolbox

class ToolboxDismissListener(private val mFloatingToolbox: FloatingToolbox) : View.OnClickListener {
    override fun onClick(v: View?) = mFloatingToolbox.toolboxDialog.dismiss()
}
