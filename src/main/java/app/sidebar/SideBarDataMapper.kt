/*
 * Pushes an emitted SideBarData to the view callbacks, using six PagingState flags as once-only
 * guards. Each block runs only while its flag is false, then sets it and increments totalCount,
 * even when its field is null, so that section is never retried. A first emission with every flag
 * false raises totalCount by 6; later emissions deliver nothing.
 */
package app.sidebar

import io.reactivex.functions.Function

internal class SideBarDataMapper(val model:PagingState, private val callback: PagingState.SidebarViewCallback): Function<Any,Any> {
    override fun apply(data: Any) {
        val unwrappedData = data as SideBarData
        if (!model.isEmpty) {
            model.isEmpty= true
            model.totalCount++
            unwrappedData.attributes?.let{
                callback.onCmsSidebar(it)
            }
            // Only on that first pass: if isLoaded is already true here, the view gets onError.
            if (model.isLoaded){
                callback.onError()
            }
        }
        if (!model.hasError) {
            model.hasError = true
            model.totalCount++
            unwrappedData.promotions?.let{ callback.onPromotionList(it)}
        }

        if (!model.isRefreshing) {
            model.isRefreshing = true
            model.totalCount++
            unwrappedData.coupons?.let {coupons ->  callback.onCyteRoList(coupons)}
        }
        if (!model.isPaused) {
            model.isPaused = true
            model.totalCount++
            unwrappedData.couponList?.let{callback.onCouponList(it)}
        }
        if (!model.isLoadingMore) {
            model.isLoadingMore = true
            model.totalCount++
            unwrappedData.activities?.let{callback.onActivityList(it)}
        }
        if (!model.isLoaded) {
            model.isLoaded = true
            model.totalCount++
            unwrappedData.categories?.let{callback.onCategoryList(it)}
        }
    }
}
