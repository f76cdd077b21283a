/*
 * Computes the width available for a SKU view as the display width minus the left and right
 * padding dimensions.
 */
package app.home.ui

import android.content.Context
import android.view.WindowManager
import app.core.DimenResources
import app.theme.UiHelper

class SkuWidthCalculator(private val context: Context) {

    /**
     * Recomputed on each read, for example 1080 − 48 − 48 = 984 px, and nothing clamps the result
     * at zero.
     */
    val skuWidth: Int
        get() {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            return (display.width
                    - UiHelper.getDimenPixelSize(DimenResources.sku_left_padding)
                    - UiHelper.getDimenPixelSize(DimenResources.sku_right_padding))
        }
}
