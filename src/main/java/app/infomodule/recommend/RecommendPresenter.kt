/*
 * Connects RecommendRepo to a nullable RecommendView. Each loadData builds a callback that shows
 * the items, or the empty state for an empty list. Loading notifications go to the view only on a
 * refresh.
 */
package app.infomodule.recommend

import app.infomodule.model.InfoModuleRecommend

internal class RecommendPresenter constructor(private val repo: RecommendRepo) {
    var view: RecommendView? = null

    fun loadData(isRefresh: Boolean) {
        repo.loadData(
                object : RecommendRepo.Callback {
                    override fun onLoadingStart() {
                        if (isRefresh) {
                            view?.onLoadingStart()
                        }
                    }

                    override fun onSuccess(infoModules: List<InfoModuleRecommend>) {
                        if (infoModules.isNotEmpty()) {
                            view?.showInfoModules(infoModules)
                        } else {
                            view?.showEmpty()
                        }
                        // On a refresh, onLoadingStart is sent again after the list or empty state
                        // is shown.
                        if (isRefresh) view?.onLoadingStart()
                    }
                })
    }
}
