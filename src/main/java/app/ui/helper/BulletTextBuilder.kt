/*
 * Joins the non-empty texts into one styled string with one entry per line. Each entry is colored
 * with its own color or the given default. Entries flagged isBulleted also get a bullet span with
 * a 4dp gap and a 1.5dp radius.
 */
package app.ui.helper

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import app.theme.UiHelper

class BulletTextBuilder {
  fun buildBulletText(bulletColorfulRuleTexts: List<BulletColorfulText>,
    @ColorInt color: Int,
    displayMetrics: DisplayMetrics): SpannableStringBuilder {

    val builder = SpannableStringBuilder()
    bulletColorfulRuleTexts.forEachIndexed { index, bulletText ->
      if (bulletText.Text.isNotEmpty()) {
        val start = builder.length
        val colorInt = bulletText.Color ?: color
        builder.append(bulletText.Text)
        // The newline is left off only for the last list index, so if the last entry is empty, the
        // previous entry keeps its trailing newline.
        if (index < bulletColorfulRuleTexts.size - 1) {
          builder.append("\n")
        }
        if (bulletText.isBulleted) {
          val bulletSpan = BulletSpan(
            UiHelper.dpToPx(4.0f, displayMetrics),
            colorInt,
            UiHelper.dpToPx(1.5f, displayMetrics)
          )
          builder.setSpan(
            bulletSpan,
            start,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
          )
        }
        builder.setSpan(
          ForegroundColorSpan(colorInt),
          start,
          builder.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
    }
    return builder
  }
}
