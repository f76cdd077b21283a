/*
 * formatDecimal groups thousands and trims trailing zeros, so 1234.50 prints as 1,234.5;
 * formatWhole prints no fraction.
 */
package app.ui.helper

import java.math.BigDecimal
import java.text.DecimalFormat

object PriceFormatter {
  @JvmStatic
  fun formatDecimal(point: BigDecimal): String {
    val types = DecimalFormat("#,##0.#")
    types.maximumFractionDigits = 99
    return types.format(point)
  }

  fun formatWhole(point: BigDecimal): String {
    val types = DecimalFormat("#")
    return types.format(point)
  }
}
