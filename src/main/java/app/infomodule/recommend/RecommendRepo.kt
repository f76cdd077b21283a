/*
 * Sends InfoModuleRecommendQuery for the configured shop and converts the response.
 * RecommendSuccessConsumer then maps the data to the callback's onSuccess, and
 * RecommendErrorConsumer handles failures. The subscription is added to the holder's composite
 * disposable, so its lifetime follows whoever owns that holder.
 */
package app.infomodule.recommend

import app.infomodule.model.InfoModuleRecommend
import app.rx.DisposableHolder
import app.settings.AppConfig
import app.theme.mapApolloErrorsWithDefault
import app.theme.toPythiaResponse
import app.util.StringUtils
import com.torlanix.graphql.api.infoModule.InfoModuleRecommendQuery
import com.torlanix.retrofit.TorlaNixApiClient

class RecommendRepo constructor(private val compositeDisposableHelper: DisposableHolder) {

    fun loadData(callback: Callback) {
        compositeDisposableHelper.compositeDisposable.add(
            TorlaNixApiClient.sendBackupRequest(InfoModuleRecommendQuery(AppConfig.shopId))
                .toPythiaResponse()
                .mapApolloErrorsWithDefault()
                .doOnNext(RecommendSuccessConsumer(this, callback))
                .doOnError(RecommendErrorConsumer(callback))
                .subscribeWith(StringUtils.createSubscriber())
        )
    }

    /**
     * onSuccess receives the mapped list. In the code shown, onLoadingStart is only invoked by the
     * error path.
     */
    interface Callback {

        fun onLoadingStart()

        fun onSuccess(infoModules: List<InfoModuleRecommend>)
    }
}
