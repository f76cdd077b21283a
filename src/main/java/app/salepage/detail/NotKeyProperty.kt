/*
 * Maps one entry of the non-key property list from the extra query into a data class.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class NotKeyProperty(
    @JvmField val title: String?,
    @JvmField val contentList: List<String?>
) {
    /**
     * A null content list becomes empty; null items inside it are kept.
     */
    constructor(bffSubInfoNotKeyPropertyList: Android_salePage_extraQuery.NotKeyPropertyList) : this(
        bffSubInfoNotKeyPropertyList.title,
        bffSubInfoNotKeyPropertyList.contentList?.toList().orEmpty()
    )
}
