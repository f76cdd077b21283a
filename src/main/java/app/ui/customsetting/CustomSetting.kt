package app.ui.customsetting

import android.widget.ImageView

class CustomSetting {
    /**
     * Both fields are optional; null means no custom value was chosen.
     */
    var ratio: Double? = null
    var scaleType: ImageView.ScaleType? = null
}
