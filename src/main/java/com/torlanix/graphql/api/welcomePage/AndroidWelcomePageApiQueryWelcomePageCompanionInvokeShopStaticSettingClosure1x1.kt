/*
 * Stateless singleton of type (ResponseReader) -> ShopStaticSetting; invoke forwards the reader to
 * ShopStaticSetting.invoke and returns that result unchanged.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopStaticSettingClosure1x1 : Function1<ResponseReader, Android_welcomePageApiQuery.ShopStaticSetting> {
    override fun invoke(reader: ResponseReader): Android_welcomePageApiQuery.ShopStaticSetting {
        return Android_welcomePageApiQuery.ShopStaticSetting.invoke(reader)
    }
}
