/*
 * Maps a brand identity GraphQL response into CustomizeBrandData, which holds two VIP member link
 * groups and an outer user point. Each of the three always gets a fresh CustomizeBrandSetting, so
 * callers get a setting object even when the response lacks that data.
 */
package app.core

import com.apollographql.apollo.api.Response
import com.torlanix.data.model.brand.CustomizeBrandData
import com.torlanix.data.model.brand.CustomizeBrandSetting
import com.torlanix.graphql.api.BrandIdentityQuery
import io.reactivex.functions.Function

object BrandIdentityMapper : Function<Response<BrandIdentityQuery.Data>, CustomizeBrandData> {
    override fun apply(response: Response<BrandIdentityQuery.Data>): CustomizeBrandData {
        // If any level of this path is null, all three settings keep null DisplayText and Url
        // rather than failing.
        val customizedSettings = response.data?.welcomePage?.customizedBrandIdentityDisplaySettings
        val linkGroup01: BrandIdentityQuery.VipMemberCustomLinkGroup01? =
            customizedSettings?.vipMemberCustomLinkGroup01
        val linkGroup02: BrandIdentityQuery.VipMemberCustomLinkGroup02? =
            customizedSettings?.vipMemberCustomLinkGroup02
        val userPoint: BrandIdentityQuery.OuterUserPoint? = customizedSettings?.outerUserPoint

        return CustomizeBrandData().apply {
            // The three settings must exist before the assignments below write DisplayText and Url
            // into them.
            OuterUserPoint = CustomizeBrandSetting()
            VipMemberCustomLinkGroup01 = CustomizeBrandSetting()
            VipMemberCustomLinkGroup02 = CustomizeBrandSetting()
            VipMemberCustomLinkGroup01.DisplayText = linkGroup01?.displayText
            VipMemberCustomLinkGroup01.Url = linkGroup01?.url

            VipMemberCustomLinkGroup02.DisplayText = linkGroup02?.displayText
            VipMemberCustomLinkGroup02.Url = linkGroup02?.url

            OuterUserPoint.DisplayText = userPoint?.displayText
            OuterUserPoint.Url = userPoint?.url
        }
    }
}
