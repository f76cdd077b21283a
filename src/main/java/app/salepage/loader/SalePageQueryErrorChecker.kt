/*
 * Throws repository.toErrorException(errors) when the main sale page query has no salePage, even
 * if data itself is present. Otherwise errors are ignored.
 */
package app.salepage.loader

import com.torlanix.graphql.api.salePage.Android_salePageQuery

class SalePageQueryErrorChecker(private val repository: SalePageRepository) : (List<Any?>, Android_salePageQuery.Data?) -> Unit {
    override fun invoke(errors: List<Any?>, data: Android_salePageQuery.Data?) {
        if (data?.salePage == null) {
            throw repository.toErrorException(errors)
        }
    }
}
