/*
 * Reports errors from the sidebar GraphQL query to CrashReporter as an API failure under a fixed
 * label, with the error list as text.
 */
package app.sidebar

import app.ui.helper.CrashReporter
import com.apollographql.apollo.api.Error
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery
import io.reactivex.Flowable

internal object SideBarQueryErrorHandler : (List<Error>, Android_getSidebarQuery.Data?) -> Unit {
    override fun invoke(errors: List<Error>, data: Android_getSidebarQuery.Data?) {
        CrashReporter.getInstance().recordApiFailure("onApolloError SidebarQuery", errors.toString())
        Flowable.just(data)
    }
}
