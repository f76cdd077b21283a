/*
 * Data-class form of InfoModuleRecommend. The no-argument constructor sets every string to empty
 * text and id to 0.
 */
package app.infomodule.model

data class InfoModuleRecommendWrapper(
    override val title: String,
    override val subTitle: String,
    override val publishedDate: String,
    override val type: String,
    override val videoUrl: String,
    override val imageUrl: String,
    override val id: Int,
) : InfoModuleRecommend {
    constructor() : this("", "", "", "", "", "", 0)
}
