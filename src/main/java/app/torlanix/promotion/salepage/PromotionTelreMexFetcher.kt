/*
 * Builds the CDN request for one page of TelreMex data for a promotion, filtered by category and
 * tag ids, using the shop id from AppConfig. It returns the request as a Flowable with schedulers
 * applied.
 */
package app.torlanix.promotion.salepage

import android.content.SharedPreferences
import app.settings.AppConfig
import app.util.PropertyReferenceFactory
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable

class PromotionTelreMexFetcher {
    lateinit var sharedPreferences: SharedPreferences

    /**
     * All arguments are passed through unchanged, in order, after the shop id; tagIds is sent as a
     * single string.
     */
    fun fetchTelreMex(
        promotionId: Int,
        categoryId: Int,
        page: Int,
        count: Int,
        tagIds: String,
    ): Flowable<PromotionEngineTelreMex> {
        return PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.cdnService.getPromotionEngineTelreMex(
            AppConfig.shopId,
            promotionId,
            categoryId,
            page,
            count,
            tagIds))
    }
}
