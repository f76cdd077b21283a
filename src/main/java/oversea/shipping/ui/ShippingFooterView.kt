/*
 * Looks up the cart footer's shipping views once from a parent view and formats its total payment
 * line. The bottom sheet is linked to its scrim during construction, and one
 * ShippingAreaPickerView is created here for the click listeners to place in that sheet.
 * bindTotalPayment tints the area labels and icons with one color, gives the total a separate
 * money color, and writes the area name and formatted price.
 */
package oversea.shipping.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.cart.filter.ColorIds
import app.cart.filter.ViewIds
import app.price.PriceFormatHelper
import app.theme.ThemeColorManager
import com.torlanix.base.views.custom.NyBottomSheetDialog
import com.torlanix.base.views.custom.ScrimView
import java.math.BigDecimal

class ShippingFooterView(parent: View) {
    val context: Context = parent.context
    val footerShippingLayout = parent.findViewById<ConstraintLayout>(ViewIds.footer_shipping_layout)

    val scrimView: ScrimView = parent.findViewById(ViewIds.scrimView)
    val sheetDialog: NyBottomSheetDialog =
        parent.findViewById<NyBottomSheetDialog>(ViewIds.overseaSheetDialog).apply {
            // The scrim is attached before any show call, so it is ready when
            // ShippingSheetClickListener first opens the sheet.
            setScrimView(scrimView)
        }

    /**
     * The picker is built from the context rather than found in the parent, and
     * ShippingSheetClickListener reuses this same instance each time it opens the sheet.
     */
    val shippingAreaPicker: ShippingAreaPickerView = ShippingAreaPickerView(context)

    val cartFooterLayout =
        parent.findViewById<ConstraintLayout>(ViewIds.shopping_cart_footer_layout)

    val totalPayment: TextView = parent.findViewById(ViewIds.footer_total_payment)

    val openSheetIcon: TextView =
        parent.findViewById(ViewIds.icon_overseas_open_sheet)
    val overseasIcon: TextView =
        parent.findViewById(ViewIds.icon_overseas)
    val areaTitle: TextView =
        parent.findViewById(ViewIds.footer_shipping_area_title)
    val areaText: TextView =
        parent.findViewById(ViewIds.footer_shipping_area)

    fun bindTotalPayment(tintColor: Int, shippingAreaName: String, totalPrice: BigDecimal) {
        areaText.setTextColor(tintColor)
        areaTitle.setTextColor(tintColor)
        overseasIcon.setTextColor(tintColor)
        openSheetIcon.setTextColor(tintColor)
        // The total gets the theme's money color, and the regular red color is passed to
        // getMoneyColor as its argument.
        totalPayment.setTextColor(
            ThemeColorManager.getInstance().getMoneyColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.cms_color_regularRed
                )
            ))
        areaText.text = shippingAreaName
        // apply sets withoutSymbol before toString runs, so the text is built with that flag on.
        totalPayment.text = PriceFormatHelper.create(totalPrice).apply {
            withoutSymbol = true
        }.toString()
    }
}
