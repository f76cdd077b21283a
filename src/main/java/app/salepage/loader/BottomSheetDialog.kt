/*
 * Dialog with the bottom sheet style that, once attached to its window, can be cancelled by back
 * press or outside touch and resizes its window by heightMode. FixHeight pins a full-width window
 * at three quarters of the screen height, and WrapHeight lets the content set the height and
 * anchors the window to the bottom with its own animation.
 */
package app.salepage.loader

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.WindowManager
import app.core.TorlaNixApp
import app.core.R

open class BottomSheetDialog(context: Context) : Dialog(context, bottomSheetStyle) {

    /**
     * Read only in onAttachedToWindow, so it must be set before the dialog is shown to take
     * effect.
     */
    var heightMode = HeightMode.FixHeight

    /**
     * 定義 Dialog 的高度模式，未來要加入其他高度時，加在這裡
     */
    enum class HeightMode {
        /** 在滑動時保持底部彈窗不動，而是內容框在變動 */
        FixHeight,
        /** 隨著內容的高度來改變彈窗的高度，超出最大時可以滑動 */
        WrapHeight
    }

    companion object {
        private val bottomSheetStyle = R.style.TorlaNixBottomSheetDialogStyle
    }

    override fun onAttachedToWindow() {
        val context = TorlaNixApp.appContext
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.let { window ->
            when (heightMode) {
                HeightMode.FixHeight -> {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    val screenHeight = size.y
                    // Example: a 2000 px screen gives a 1500 px window placed at y = 500, so its
                    // bottom edge meets the screen bottom.
                    val wantedDisplayHeight = (0.75 * screenHeight).toInt()

                    // Copying the current attributes keeps every other window setting, and only
                    // the fields set below change.
                    val wmlp = WindowManager.LayoutParams().apply { copyFrom(window.attributes) }
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
                    wmlp.height = wantedDisplayHeight
                    wmlp.x = 0
                    wmlp.y = screenHeight - wantedDisplayHeight
                    window.attributes = wmlp
                }
                HeightMode.WrapHeight -> {
                    val wmlp = WindowManager.LayoutParams().apply { copyFrom(window.attributes) }
                    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    wmlp.x = 0
                    wmlp.y = 0
                    wmlp.gravity = Gravity.BOTTOM

                    wmlp.windowAnimations = R.style.NormalSkuDialogAnimation

                    window.attributes = wmlp
                }
            }
        }
    }
}
