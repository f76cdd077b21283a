/*
 * Carries one sidebar response through mapping. The raw query parts are copied from a
 * SidebarDataBuilder once, at construction, while the mapped fields are mutable and start null for
 * a later step to fill. Changing the builder after construction does not affect the raw fields,
 * because each one is a val read only in the constructor.
 */
package app.sidebar

import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery

class SidebarData(builder: SidebarData.SidebarDataBuilder) {

    val rawCyteRoList: List<Android_getSidebarQuery.ShopCyteRoList>? = builder.eCoupons
    val rawActivityList: List<Android_getSidebarQuery.ActivityList>? = builder.activities
    val rawIntroduction: Android_getSidebarQuery.LansaVio? = builder.introduction
    val rawCmsSidebarInfo: Android_getSidebarQuery.CmsSidebarInfo? = builder.cmsSidebarInfo
    val rawCategoryList: Android_getSidebarQuery.ShopCategoryList? = builder.categories
    val rawCouponList: Android_getSidebarQuery.CouponList? = builder.coupons

    /**
     * Every parameter has a default, so an empty builder is valid. The two list properties are
     * non-null and default to empty, so rawCyteRoList and rawActivityList are never null even
     * though they are typed nullable.
     */
    class SidebarDataBuilder(
            var coupons: Android_getSidebarQuery.CouponList? = null,
            var eCoupons: List<Android_getSidebarQuery.ShopCyteRoList> = emptyList(),
            var categories: Android_getSidebarQuery.ShopCategoryList? = null,
            var introduction: Android_getSidebarQuery.LansaVio? = null,
            var activities: List<Android_getSidebarQuery.ActivityList> = emptyList(),
            var cmsSidebarInfo: Android_getSidebarQuery.CmsSidebarInfo? = null
    )

    /**
     * These stay null until assigned after construction. Nothing in this class derives them from
     * the raw fields.
     */
    var attributes: CmsSidebarInfo.Attributes? = null
    var phpCouponList: PhpCouponList? = null
    var cyteRoList: ArrayList<CyteRoDetail>? = null
    var categoryList: ArrayList<Category>? = null
    var promotionList: ArrayList<Promotion>? = null
    var activityList: ArrayList<ActivityListData>? = null
}
