package app.common.ui

import android.view.View
import android.widget.TextView
import app.price.PriceFormatHelper
import app.price.PriceFormatter
import app.core.resources.base.R
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import java.math.BigDecimal

/**
 * Binding POJO prices to two textView.
 */
class PriceViewBinder(
        /** The view for presenting primary price. */
        @JvmField val priceView: TextView?,
        /** The view for presenting original price. */
        @JvmField val originalPriceView: TextView?
) {

    /** The visibility when original price should be hided. */
    @JvmField
    var hiddenVisibility = View.INVISIBLE

    /**
     * Binding POJO prices to priceView and originalPriceView
     * @param priceInDecimal Primary price number of a sales page.
     * @param originalPriceInDecimal Original price number of a sales page.
     * @param pointsPayPairsList A list of points pay pairs.
     */
    fun bindPrices(priceInDecimal: BigDecimal?, originalPriceInDecimal: BigDecimal?, pointsPayPairsList: List<PointsPayPairs>?) {
        // Any null view or price skips binding, leaving earlier text and visibility unchanged.
        if (priceView == null || originalPriceView == null || priceInDecimal == null || originalPriceInDecimal == null) {
            return
        }

        // Only the first points pair is shown; any other pairs are ignored.
        if (pointsPayPairsList != null && pointsPayPairsList.isNotEmpty()) {
            val pointsPayPairs: PointsPayPairs = pointsPayPairsList.first()

            val priceText = PriceFormatter.formatPointAndPrice(
                    pointsPayPairs.pairsPoints,
                        priceView.context.getString(R.string.points),
                        pointsPayPairs.pairsPrice
            )

            priceView.text = priceText
        } else {
            priceView.text = PriceFormatHelper.create(priceInDecimal).apply {
                withoutSymbol = true
            }.toString()
        }

        // BigDecimal equals compares scale too, so 100 and 100.00 are unequal and the original
        // price stays visible.
        if (priceInDecimal == originalPriceInDecimal) {
            // This is INVISIBLE, not GONE, so the hidden view still takes up layout space.
            originalPriceView.visibility = hiddenVisibility
        } else {
            originalPriceView.text = PriceFormatHelper.create(originalPriceInDecimal).apply {
                withoutSymbol= true
            }.toString()
            originalPriceView.visibility = View.VISIBLE
        }
    }
}
