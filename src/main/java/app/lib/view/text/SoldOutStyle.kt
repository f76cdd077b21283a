package app.lib.view.text

import android.widget.TextView
import app.theme.UiHelper

/**
 * Gives a sold-out label the app's sold-out look: the disabled-tinted sold-out background.
 */
fun TextView.applySoldOutStyle() {
    background = UiHelper.soldOutDrawable()
}
