/*
 * Keeps the path of the trades order list link from the GraphQL extra-query result, which may be
 * null.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class TradesOrderListUri(@JvmField val path: String?) {
    constructor(tradesOrderListUri: Android_salePage_extraQuery.TradesOrderListUri) : this(
        tradesOrderListUri.path
    )
}
