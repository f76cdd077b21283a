/*
 * Holds optional image display settings: an aspect ratio and an ImageView scale type.
 */
package app.ui.customsetting

import android.widget.ImageView

class CustomSetting {
    @JvmField
    var ratio: Double? = null
    @JvmField
    var scaleType: ImageView.ScaleType? = null
}
