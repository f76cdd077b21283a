package app.core

import com.torlanix.data.model.shopapp.ShopStatus
import com.torlanix.graphql.api.AppEnableStatusQuery
import e.d.a.g.n
import io.reactivex.functions.Function

internal class AppEnableStatusMapper : Function<n<*>, ShopStatus?> {

    @Throws(Exception::class)
    override fun apply(response: n<*>): ShopStatus? {
        val shopStatus = ShopStatus()
        // Missing response data reports the shop as disabled rather than null.
        shopStatus.IsEnable =
            (response.b as AppEnableStatusQuery.Data?)?.getAppState()?.getAppEnableStatus()?.isEnable() ?: false

        // A ShopStatus object is always returned, even when the response is empty.
        return shopStatus
    }

    companion object {
        val instance = AppEnableStatusMapper()
    }
}
