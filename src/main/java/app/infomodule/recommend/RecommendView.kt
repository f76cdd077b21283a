/*
 * Callbacks the presenter uses to update the recommendation list screen.
 */
package app.infomodule.recommend

import app.infomodule.model.InfoModuleRecommend

interface RecommendView {

    fun onLoadingStart()

    fun showEmpty()

    fun setupRecyclerView()

    fun showInfoModules(infoModules: List<InfoModuleRecommend>)
}
