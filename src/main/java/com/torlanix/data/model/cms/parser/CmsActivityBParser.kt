/*
 * Builds a CmsActivityB from the promotions listed in a CMS module, keeping only those active at
 * the current moment that have a sale page. The data list is filtered first; only when something
 * survives are the attributes read for the title, and each remaining promotion maps to one
 * CmsPromotion.
 */
package com.torlanix.data.model.cms.parser

import app.cms.module.CmsModule2
import app.cms.module.response.ActivityBAttributesResponse
import app.promotion.response.PromotionDataResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsActivityB
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.cms.model.data.CmsTitle
import com.torlanix.data.model.cms.model.data.CmsTitleTextStyle
import java.util.Date

class CmsActivityBParser : ICmsDataParser<Any, Any, CmsActivityB> {

    // Keeps the promotions that are running now and have at least one sale page
    private fun getPromotionsFilterDuration(list: List<PromotionDataResponse>?): List<PromotionDataResponse>? {
        return list?.filter {
            // Times are strings of epoch milliseconds; a null start becomes 0 and always passes, a
            // null end becomes 0 and always fails, and non-numeric text throws
            // NumberFormatException.
            val startMillis = (it.startTime ?: "0").toLong()
            val endMillis = (it.endTime ?: "0").toLong()
            val currentTimeMillis = Date().time

            // Start is inclusive and end exclusive: with start 1000 and end 5000, the promotion is
            // kept when now is 1000 and dropped when now is 5000.
            startMillis <= currentTimeMillis && endMillis > currentTimeMillis
                && it.telreMex?.isNotEmpty() == true
        }
    }

    override fun parse(response: CmsModule2<out Any, out Any>): List<CmsModuleWrapper<CmsActivityB>> {
        val promotionsList = getPromotionsFilterDuration(response.data as List<PromotionDataResponse>?)

        // Unlike the banner parsers, no module is emitted when the data is null or filtering
        // leaves nothing.
        if (promotionsList.isNullOrEmpty()) {
            return emptyList()
        }

        val activityBResponse = response.attributes as ActivityBAttributesResponse

        return listOf(
            CmsModuleWrapper(
                CmsActivityB(
                    title = activityBResponse.title?.let {
                        CmsTitle.Builder()
                            .title(it.text)
                            .isTurnOn(it.isTurnOn)
                            .textStyle(CmsTitleTextStyle(it.textStyle.heading, it.textStyle.color))
                            .build()
                    } ?: CmsTitle.Builder().build(),
                    cmsPromotionList = promotionsList.map { promotion ->
                        CmsPromotion(
                            name = promotion.name ?: "",
                            id = promotion.promotionId ?: 0,
                            isPromotionEngine = promotion.isPromotionEngine ?: false,
                            imageUrl = promotion.telreMex?.get(0)?.salePageImageUrl ?: "",
                            tag = promotion.appTagLabel ?: "",
                            startTime = (promotion.startTime ?: "0").toLong(),
                            endTime = (promotion.endTime ?: "0").toLong(),
                            extraDateTimeText = promotion.extraDateTimeText ?: ""
                        )
                    },
                    moduleKey = response.key ?: ""
                ),
                CmsModuleEnum.ActivityB
            )
        )
    }
}
