/*
 * Takes the nununi query's error list and data and does nothing with either.
 */
package app.salepage.loader

import com.torlanix.graphql.api.Android_nununiDataQuery

object NununiNoopErrorHandler : (List<Any?>, Android_nununiDataQuery.Data?) -> Unit {
    override fun invoke(errors: List<Any?>, data: Android_nununiDataQuery.Data?) {
    }
}
