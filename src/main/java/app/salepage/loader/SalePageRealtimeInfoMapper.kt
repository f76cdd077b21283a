/*
 * Identity mapping for the real-time info data. apply returns its argument unchanged inside
 * fetchSalePage's chain.
 */
package app.salepage.loader

import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import io.reactivex.functions.Function

object SalePageRealtimeInfoMapper : Function<Android_salePage_realtime_infoQuery.Data, Android_salePage_realtime_infoQuery.Data> {
    override fun apply(data: Android_salePage_realtime_infoQuery.Data): Android_salePage_realtime_infoQuery.Data = data
}
