package app.ui.custom

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlanix.base.views.custom.NyBottomSheetDialog

/**
 * A sheet swiped away by hand closes through the dialog's hideSheet, like a tap on its scrim.
 */
class BottomSheetDismissCallback(private val dialog: NyBottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.hideSheet()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
