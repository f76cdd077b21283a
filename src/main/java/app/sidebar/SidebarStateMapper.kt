package app.sidebar

import io.reactivex.functions.Function

/**
 * Merges mapped sidebar data into the shared store and returns that same instance.
 */
object SidebarStateMapper : Function<SidebarData, CouponView> {

    override fun apply(sidebarData: SidebarData): CouponView {
        // Null fields leave earlier stored values in place, so a partial result never clears older
        // data.
        sidebarData.attributes?.let { attributes ->
            SidebarHolder.store.attributes = attributes
        }

        sidebarData.phpCouponList?.let { phpCouponList ->
            SidebarHolder.store.phpCouponList = phpCouponList
        }

        sidebarData.cyteRoList?.let { cyteRoList ->
            SidebarHolder.store.cyteRoList = cyteRoList
        }

        sidebarData.categoryList?.let { categoryList ->
            SidebarHolder.store.categoryList = categoryList
        }

        sidebarData.promotionList?.let { promotionList ->
            SidebarHolder.store.promotionList = promotionList
        }

        sidebarData.activityList?.let { activityList ->
            SidebarHolder.store.activityList = activityList
        }

        // Every call returns the single shared CouponView, not a copy.
        return SidebarHolder.store
    }

}
