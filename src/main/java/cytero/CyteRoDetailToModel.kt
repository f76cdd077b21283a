package cytero

import app.core.TorlaNixApp
import app.core.ResourceIds2
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

/**
 * Maps a coupon detail to an activity model and labels shipping coupons with a separate tag text.
 */
class CyteRoDetailToModel : Function1<CyteRoDetail, ProductApplicableActivityDetailModel> {

    companion object {
        val instance: CyteRoDetailToModel by lazy { CyteRoDetailToModel() }
    }

    override fun invoke(detail: CyteRoDetail): ProductApplicableActivityDetailModel {
        // Only the shipping-coupon discount type gets the delivery tag; every other type falls
        // through to the generic cytero tag.
        return if (CyteRoUtils.isShippingCouponDiscountType(detail.DiscountTypeDef)) {
            ProductApplicableActivityDetailModel(detail, TorlaNixApp.appContext.getString(ResourceIds2.product_delivery_payment_shipping_coupon_tag))
        } else {
            ProductApplicableActivityDetailModel(detail, TorlaNixApp.appContext.getString(ResourceIds2.custom_view_tag_cytero))
        }
    }
}
