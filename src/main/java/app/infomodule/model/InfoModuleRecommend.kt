/*
 * Describes a recommended item by id, titles, date, type and media URLs.
 */
package app.infomodule.model

interface InfoModuleRecommend {
    val id: Int
    val title: String
    val subTitle: String
    val publishedDate: String
    val type: String
    val videoUrl: String
    val imageUrl: String
}
