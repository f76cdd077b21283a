/*
 * Merges a mapped SidebarData into the shared store in SidebarHolder. Each non-null field
 * overwrites the matching store field, and each null field keeps the previous value. For example,
 * a response whose categories failed to map keeps the categories from the last successful merge.
 */
package app.sidebar

import io.reactivex.functions.Function

object SidebarStateMapper : Function<SidebarData, SideBarData> {

    override fun apply(sidebarData: SidebarData): SideBarData {
        sidebarData.attributes?.let { attributes ->
            SidebarHolder.store.attributes = attributes
        }

        sidebarData.phpCouponList?.let { phpCouponList ->
            SidebarHolder.store.couponList = phpCouponList
        }

        sidebarData.cyteRoList?.let { cyteRoList ->
            SidebarHolder.store.coupons = cyteRoList
        }

        sidebarData.categoryList?.let { categoryList ->
            SidebarHolder.store.categories = categoryList
        }

        sidebarData.promotionList?.let { promotionList ->
            SidebarHolder.store.promotions = promotionList
        }

        sidebarData.activityList?.let { activityList ->
            SidebarHolder.store.activities = activityList
        }

        // Every call returns the single shared SideBarData, not a copy.
        return SidebarHolder.store
    }

}
