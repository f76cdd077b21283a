package app.ui.helper

import androidx.annotation.ColorInt

data class BulletColorfulText(val Text: String,
  @ColorInt val Color: Int? = null,
  /**
   * Whether it shows a bullet in the beginning of this text content.
   */
  val isBulleted: Boolean = true)
