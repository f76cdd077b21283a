/*
 * Maps query data into InfoModuleRecommendWrapper objects and hands them to the callback. A
 * missing list becomes an empty one, which the presenter shows as the empty state.
 */
package app.infomodule.recommend

import app.infomodule.model.InfoModuleRecommendWrapper
import com.torlanix.graphql.api.infoModule.InfoModuleRecommendQuery
import io.reactivex.functions.Consumer

class RecommendSuccessConsumer<T> constructor(private val repo: RecommendRepo, private val callback: RecommendRepo.Callback) : Consumer<T> {

    override fun accept(t: T) {
        // T must be InfoModuleRecommendQuery.Data, or this cast throws ClassCastException.
        val response = t as InfoModuleRecommendQuery.Data
        // Missing fields fall back to empty values; null entries are skipped
        val content = response.editorPickList?.filterNotNull()?.map {
            InfoModuleRecommendWrapper(
                it.title ?: "",
                it.subTitle ?: "",
                it.publishedDate ?: "",
                it.type.toString(),
                it.firmUrl ?: "",
                it.coverImageUrl ?: "",
                it.pubContentId ?: 0)
        }
        // For example, a list of one entry and one null yields one wrapper.
        callback.onSuccess(content ?: emptyList())
    }
}
