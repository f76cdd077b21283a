/*
 * Groups the loading flags and item counts of a paged list with a DisposableHolder for its
 * requests, and the static hasMore decides from the counts alone whether more pages remain. It
 * also nests three callback interfaces that a sidebar view implements to receive coupon, CyteRo,
 * category, promotion, activity and CMS data, loading and selection signals, errors, and referee
 * settings or info.
 */
package app.sidebar

import app.rx.DisposableHolder
import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.data.model.referee.IsHasRefereeInfo
import com.torlanix.data.model.referee.LocationRefereeSetting

class PagingState {

    var isRefreshing: Boolean = false
    var isLoadingMore: Boolean = false
    var hasError: Boolean = false
    var isEmpty: Boolean = false
    var isLoaded: Boolean = false
    var isPaused: Boolean = false
    var totalCount: Int = 0
    var loadedCount: Int = 0
    val requestTracker = DisposableHolder()

    companion object {

        // True only while loadedCount is below totalCount: 20 of 25 gives true, 25 of 25 gives
        // false, and the initial 0 of 0 also gives false.
        @JvmStatic
        fun hasMore(state: PagingState): Boolean = state.loadedCount < state.totalCount
    }

    interface SidebarViewCallback {

        fun restoreSelection()

        fun hideLoading()

        fun onCouponList(couponList: PhpCouponList)

        fun onCyteRoList(cyteRoList: ArrayList<CyteRoDetail>)

        fun onCategoryList(categoryList: ArrayList<Category>)

        fun onPromotionList(promotionList: ArrayList<Promotion>)

        fun onActivityList(activityList: ArrayList<ActivityListData>)

        fun onCmsSidebar(attributes: CmsSidebarInfo.Attributes)

        fun onError()
    }

    interface LocationRefereeCallback {

        fun onLocationReferee(refereeSettings: LocationRefereeSetting)
    }

    interface RefereeInfoCallback {

        fun onRefereeInfo(info: IsHasRefereeInfo)
    }
}
