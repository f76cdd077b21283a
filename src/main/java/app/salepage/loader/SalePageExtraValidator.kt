/*
 * Checks a sale page extra query result and throws the repository-built exception when the data or
 * its salePage is null.
 */
package app.salepage.loader

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

class SalePageExtraValidator(private val owner: SalePageRepository) :
    (List<Any?>, Android_salePage_extraQuery.Data?) -> Unit {
    override fun invoke(errors: List<Any?>, data: Android_salePage_extraQuery.Data?) {
        if (data == null || data.salePage == null) {
            throw owner.toErrorException(errors)
        }
    }
}
