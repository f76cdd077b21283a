package app.ui.custom

import android.view.GestureDetector
import android.view.MotionEvent
import com.torlanix.base.views.custom.NyBottomSheetDialog
import com.torlanix.base.views.custom.ScrimView

/**
 * A tap on the scrim outside the sheet closes the bottom sheet that holds it.
 */
class ScrimTapListener(private val scrim: ScrimView) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        (scrim.parent as? NyBottomSheetDialog)?.hideSheet()
        return true
    }
}
