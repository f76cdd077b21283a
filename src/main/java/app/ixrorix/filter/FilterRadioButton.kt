/*
 * Radio button for one IxroRixFilter option. Its init sizes it to full width and a 48-unit height,
 * then tints the button drawable and the text from theme colors. It also carries the filter that
 * FilterClickListener reads on click.
 */
package app.ixrorix.filter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import app.core.DrawableRes2
import app.theme.ColorResources
import app.theme.ThemeColorManager
import app.theme.UiHelper
import app.ixrorix.model.IxroRixFilter
import app.util.PropertyReferenceFactory

class FilterRadioButton(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatRadioButton(context, null, defStyleAttr) {

    /**
     * Stays null until setData is called, and FilterClickListener unwraps it with !!.
     */
    private var filter: IxroRixFilter? = null

    init {
        // The 48 height is turned into pixels by PropertyReferenceFactory, and RadioGroup params
        // suit placing the button inside a RadioGroup.
        val lps = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            PropertyReferenceFactory.toPixelSize(48f)
        )

        layoutParams = lps
        gravity = Gravity.CENTER_VERTICAL

        // Selector drawable
        val drawable =
            context.resources.getDrawable(DrawableRes2.salepage_order_radio_btn)
        val tint = ThemeColorManager.getInstance()
            .getBlack20Color(ColorResources.getSideMemberBgColor())
        // The checked state takes the black20 tint of the side member background color.
        setButtonDrawable(UiHelper.createCheckedTintDrawable(drawable, tint, 0))

        // Selector text
        UiHelper.setTintedTextColor(
            this, ThemeColorManager.getInstance()
                .getBlack20Color(ColorResources.getSideMemberBgColor()),
            ThemeColorManager.getInstance().getBlack40Color(Color.BLACK)
        )
    }

    fun getData(): IxroRixFilter? {
        return filter
    }

    fun setButtonText(text: String) {
        // The two leading spaces set the text a little apart from the button drawable.
        val buttonText = "  $text"
        setText(buttonText)
    }

    fun setData(ixroRixFilter: IxroRixFilter) {
        filter = ixroRixFilter
    }
}
