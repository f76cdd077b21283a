/*
 * Identity mapping for the extra query data. apply returns its argument unchanged as
 * fetchSalePage's map step.
 */
package app.salepage.loader

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import io.reactivex.functions.Function

object SalePageExtraResultMapper : Function<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data> {
    override fun apply(data: Android_salePage_extraQuery.Data): Android_salePage_extraQuery.Data = data
}
