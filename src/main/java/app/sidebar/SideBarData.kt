/*
 * Mutable holder for the sidebar's data sections, all null by default; SideBarDataMapper forwards
 * a section to its view callback only when that field is non-null, so null means nothing to show.
 */
package app.sidebar

import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion

class SideBarData(
    var attributes: CmsSidebarInfo.Attributes? = null,
    var coupons: ArrayList<CyteRoDetail>? = null,
    var activities: ArrayList<ActivityListData>? = null,
    var promotions: ArrayList<Promotion>? = null,
    var categories: ArrayList<Category>? = null,
    var couponList: PhpCouponList? = null
)
