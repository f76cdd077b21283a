/*
 * Renders a content-block title as inflated text with a baseline strip beneath it. setupCmsTitle
 * always sets the text, using a default string when the title is null or empty. Heading size and
 * colour are applied only when a boolean preference is switched on; otherwise the layout's own
 * styling remains. The child views are looked up lazily, after init has inflated the layout into
 * this view.
 */
package app.banner

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cms.HeadingLevel
import app.core.TorlaNixApp
import app.core.R
import app.settings.CmsPreferences
import app.theme.UiHelper
import com.torlanix.data.model.cms.model.data.CmsTitle

class CmsTitleView : RelativeLayout {

    private val titleView by lazy { this.findViewById<TextView>(R.id.cms_item_view_title) }
    private val baselineView by lazy { this.findViewById<View>(R.id.cms_item_view_title_baseline) }

    constructor(context: Context) : super(context)

    init {
        inflate(context, R.layout.cms_item_view_title, this)
    }

    private fun setTitleColor(color: String?) {
        // Null or blank falls back to the default text colour and a black baseline. Any other
        // string goes to Color.parseColor, which throws IllegalArgumentException for text it
        // cannot parse, such as "red-ish". Both the text and the baseline get the same colour.
        if (color == null || color?.isBlank() == true) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.cms_text_default_color))
            baselineView.setBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_black))
        } else {
            titleView.setTextColor(Color.parseColor(color))
            baselineView.setBackgroundColor(Color.parseColor(color))
        }
    }

    private fun setTitleHeading(heading: String?) {
        // An unrecognised or null heading keeps the 15 default, the same size as H2. For example,
        // H1 gives 17 and H3 gives 13, before conversion.
        var textSize = 15F
        if (heading == HeadingLevel.H1.value)
            textSize = 17F
        else if (heading == HeadingLevel.H2.value)
            textSize = 15F
        else if (heading == HeadingLevel.H3.value)
            textSize = 13F

        titleView.textSize = UiHelper.pxToSp(textSize, TorlaNixApp.getAppResources().displayMetrics).toFloat()
    }

    fun setupCmsTitle(title: CmsTitle) {
        if (title.title.isNullOrEmpty()) {
            titleView.setText(R.string.cms_item_title_default)
        } else {
            titleView.text = title.title
        }

        val preference  = CmsPreferences.getInstance()
        // When the preference is missing or false, the heading and colour setters are skipped.
        val enableCmsTitle = preference.preferences.getBoolean("com.torlanix.cms.preference.cmsTitleToggle", false)
        if (enableCmsTitle) {
            setTitleHeading(title.textStyle?.heading)
            setTitleColor(title.textStyle?.color)
        }
    }
}
