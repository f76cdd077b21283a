/*
 * Singleton function object turning a ResponseReader into a ShopContractSetting by delegating to
 * ShopContractSetting.invoke; it holds no state, so one instance serves every caller.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractSettingClosure1x1 :
        Function1<ResponseReader, Android_welcomePageApiQuery.ShopContractSetting> {
    override fun invoke(reader: ResponseReader): Android_welcomePageApiQuery.ShopContractSetting {
        return Android_welcomePageApiQuery.ShopContractSetting.invoke(reader)
    }
}
