package app.coupon.exchange

import com.torlanix.data.model.promotion.FreeGiftSalePage
import io.reactivex.functions.Function

object FreeGiftDescriptionMapper : Function<FreeGiftSalePage, String> {

    override fun apply(freeGiftSalePage: FreeGiftSalePage): String {
        // A missing Data or ShortDescription gives an empty string, never null.
        return if (freeGiftSalePage.Data != null && freeGiftSalePage.Data.ShortDescription != null) {
            freeGiftSalePage.Data.ShortDescription
        } else ""
    }
}
