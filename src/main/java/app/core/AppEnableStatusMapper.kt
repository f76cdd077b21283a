/*
 * Converts an Apollo response for the app enable status query into a ShopStatus, as an RxJava
 * mapping function used through one shared instance.
 */
package app.core

import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppEnableStatusQuery
import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function

internal class AppEnableStatusMapper : Function<Response<*>, ShopStatus?> {

    @Throws(Exception::class)
    override fun apply(response: Response<*>): ShopStatus? {
        val shopStatus = ShopStatus()
        // A null data object or any null field along this chain leaves IsEnable false.
        shopStatus.IsEnable =
            (response.data as AppEnableStatusQuery.Data?)?.appState?.appEnableStatus?.isEnable ?: false

        return shopStatus
    }

    companion object {
        val instance = AppEnableStatusMapper()
    }
}
