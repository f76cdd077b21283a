/*
 * An RxJava mapping step that turns the user-scope match result into a request for the promotion's
 * engine detail from the CDN service. The shop id and page count come from AppConfig.
 */
package app.torlanix.promotion.salepage

import app.api.ApiCode
import app.settings.AppConfig
import app.util.PropertyReferenceFactory
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailReturnCode
import com.torlanix.data.model.promotion.v3.PromotionEngineIsMatchedUserScopesReturnCode
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PromotionEngineDetailFetcher(private val promotionId: Int) :
        Function<PromotionEngineIsMatchedUserScopesReturnCode, Flowable<PromotionEngineDetailReturnCode>> {
    override fun apply(isMatchedResponse: PromotionEngineIsMatchedUserScopesReturnCode): Flowable<PromotionEngineDetailReturnCode> {
        // The member card id is sent only when the scope check returned API0001. Any other code,
        // or missing data or a missing id, sends 0L instead. Schedulers are applied by
        // PropertyReferenceFactory before the Flowable is returned.
        return PropertyReferenceFactory.applySchedulers(TorlaNixApiClient.instance.cdnService.getPromotionEngineDetail(
            AppConfig.shopId,
            promotionId,
            AppConfig.maxPageCount,
            "AndroidApp",
            isMatchedResponse.takeIf { it.returnCode == ApiCode.API0001.name }?.data?.memberCardId
                ?: 0L))
    }
}
