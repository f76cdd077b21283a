/*
 * Supplies a no-op handler for IxroRix list query errors that discards both the error list and the
 * possibly null data.
 */
package app.salepage.loader

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery

object IxroRixErrorIgnorer : (List<Any?>, Android_getIxroRixListQuery.Data?) -> Unit {
    /** Staff board errors are ignored. */
    override fun invoke(errors: List<Any?>, data: Android_getIxroRixListQuery.Data?) {
        // no-op
    }
}
