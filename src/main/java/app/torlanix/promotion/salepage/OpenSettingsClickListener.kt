/*
 * Dialog button listener that opens the app's settings screen from the fragment's activity,
 * passing the fixed value 999. It throws if the fragment is detached.
 */
package app.torlanix.promotion.salepage

import android.content.DialogInterface
import app.ui.dialog.CoroutineUtils

class OpenSettingsClickListener(private val owner: PromotionEngineFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CoroutineUtils.openAppSettings(owner.requireActivity(), 999)
    }
}
