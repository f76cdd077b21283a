package app.sidebar

import app.ui.helper.CrashReporter
import com.torlanix.data.model.activity.ActivityListData
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cms.attribute.customsidebar.CmsSidebarInfo
import com.torlanix.data.model.cms.attribute.customsidebar.CustomMenu
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.promotion.Promotion
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery
import io.reactivex.functions.Function

/**
 * Maps one sidebar query result into SidebarData. Raw fields are copied first, then each also
 * block fills one derived list from them.
 */
object SidebarDataMapper : Function<Android_getSidebarQuery.Data, SidebarData> {

    @Suppress("NAME_SHADOWING")
    override fun apply(input: Android_getSidebarQuery.Data): SidebarData {
        return SidebarData.SidebarDataBuilder().run {
            cmsSidebarInfo = input.cmsSidebarInfo
            coupons = input.couponList
            // Null entries are dropped and a missing list becomes empty, so rawCyteRoList is
            // never null here.
            eCoupons = input.shopCyteRoList?.filterNotNull() ?: emptyList()
            categories = input.shopCategoryList
            introduction = input.lansaVio
            activities = input.activityList?.filterNotNull() ?: emptyList()

            SidebarData(this)
        }.also { data ->
            data.attributes = data.rawCmsSidebarInfo?.customLinkListMenu?.customLinkList?.let { customLinkList ->
                data.rawCmsSidebarInfo?.let { cmsSidebarInfo ->
                    CmsSidebarInfo.Attributes().apply {
                        // These safe calls write nothing when the new Attributes leaves the switch
                        // objects null.
                        categoryMenuSwitch?.isTurnOn = cmsSidebarInfo.categoryMenuSwitch

                        activityMenuSwitch?.isTurnOn = cmsSidebarInfo.activityMenuSwitch

                        customLinkListMenuSwitch?.isTurnOn = cmsSidebarInfo.customLinkListMenuSwitch

                        activityMenu?.caption = cmsSidebarInfo.activityMenu?.caption
                        activityMenu?.title = cmsSidebarInfo.activityMenu?.title

                        customLinkListMenu = CustomMenu().apply {
                            title.text = cmsSidebarInfo.customLinkListMenu?.title
                            customSideBarFirstLevel = customLinkList.map { customLink ->
                                CustomSideBarFirstLevel().apply {
                                    text = customLink?.fragments?.sidebarCmsLink?.text
                                    linkUrl = customLink?.fragments?.sidebarCmsLink?.linkUrl

                                    // Each first-level link gets its own fresh child list, empty
                                    // when the link has no children.
                                    childList = ArrayList()
                                    customLink?.childList?.filterNotNull()?.forEach { child ->
                                        childList?.add(CustomSideBarFirstLevel().apply {
                                            text = child.fragments.sidebarCmsLink.text
                                            linkUrl = child.fragments.sidebarCmsLink.linkUrl
                                        })
                                    }
                                }
                            }.toCollection(ArrayList())
                        }
                    }
                }
            }
        }.also { sidebarData ->
            sidebarData.phpCouponList = sidebarData.rawCouponList?.let { couponList ->
                couponList.feed?.let { feeds ->
                    PhpCouponList().apply {
                        // Null feed entries are kept as null items, so the list length matches the
                        // source feed.
                        feed?.addAll(feeds.map { feed ->
                            feed?.let { feed -> PhpCouponItem(feed) }
                        })
                    }
                }
            }
        }.also { sidebarData ->
            sidebarData.cyteRoList = sidebarData.rawCyteRoList?.firstOrNull()?.cyteRoList?.map { cyteRo ->
                CyteRoDetail().apply {
                    TypeDef = cyteRo?.typeDef
                    CouponTotalCount = cyteRo?.couponTotalCount ?: 0
                    // A missing time gives the string "null" here, because toString is called on a
                    // nullable value.
                    StartDateTime = TorlanixDate("", cyteRo?.startDateTime?.getTimestampMillis().toString(), "")
                    EndDateTime = TorlanixDate("", cyteRo?.endDateTime?.getTimestampMillis().toString(), "")
                }
            }?.toCollection(ArrayList())
        }.also { sidebarData ->
            sidebarData.categoryList = sidebarData.rawCategoryList?.let { category ->
                try {
                    category.categoryList?.map { parentCategory ->
                        Category().apply {
                            categoryId = parentCategory?.fragments?.sidebarCategoryList?.id ?: 0
                            name = parentCategory?.fragments?.sidebarCategoryList?.name
                            sort = parentCategory?.fragments?.sidebarCategoryList?.sort ?: 0
                            // The !! throws when childList is null; the catch below records it and
                            // the whole category list becomes null.
                            if (parentCategory?.childList?.size!! > 0) {
                                childList = mutableListOf<Category>().apply {
                                    parentCategory.childList?.forEach { subCategory ->
                                        add(Category().apply {
                                            categoryId = subCategory?.fragments?.sidebarCategoryList?.id ?: 0
                                            name = subCategory?.fragments?.sidebarCategoryList?.name
                                        })
                                    }
                                }
                            }
                        }
                    }?.toCollection(ArrayList())
                } catch (e: Exception) {
                    // Any failure while mapping categories is reported and yields null instead of
                    // crashing the stream.
                    CrashReporter.getInstance().recordException(e)
                    null
                }
            }
        }.also { sidebarData ->
            sidebarData.promotionList = sidebarData.rawIntroduction?.promotionList?.map { promo ->
                Promotion().apply {
                    PromotionConditionType = promo?.promotionConditionType
                    PromotionConditionDiscountType = promo?.promotionConditionDiscountType
                    PromotionTargetType = promo?.promotionTargetType
                    PromotionTargetList = mutableListOf<Long>().apply {
                        // Null targets are skipped and each remaining one is widened to Long.
                        promo?.promotionTargetList?.filterNotNull()?.forEach { target -> add(target.toLong()) }
                    }
                }
            }?.toCollection(ArrayList())
        }.also { sidebarData ->
            sidebarData.activityList = sidebarData.rawActivityList?.map { activity ->
                ActivityListData().apply {
                    activityId = activity.id
                    activityName = activity.name
                }
            }?.toCollection(ArrayList())
        }
    }
}
