/*
 * Fails the real-time info stream with repository.toErrorException(errors) whenever the response
 * has no salePage. A response that has a salePage passes even with errors.
 */
package app.salepage.loader

import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery

class SalePageRealtimeErrorChecker(private val repository: SalePageRepository) : (List<Any?>, Android_salePage_realtime_infoQuery.Data?) -> Unit {
    override fun invoke(errors: List<Any?>, data: Android_salePage_realtime_infoQuery.Data?) {
        if (data?.salePage == null) {
            throw repository.toErrorException(errors)
        }
    }
}
