package app.cms

import app.core.TorlaNixApp
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsPromotion

/** Opens what a CMS module's item names, from the activity in front (TorlaNixApp.currentActivity). */
object CmsAdapterHelper {
    @JvmStatic
    fun openPromotion(promotion: CmsPromotion) {
        CmsAdapter.openPromotion(TorlaNixApp.currentActivity, promotion)
    }

    @JvmStatic
    fun openSalePage(product: CmsProduct?) {
        CmsAdapter.openSalePage(TorlaNixApp.currentActivity, product)
    }
}
