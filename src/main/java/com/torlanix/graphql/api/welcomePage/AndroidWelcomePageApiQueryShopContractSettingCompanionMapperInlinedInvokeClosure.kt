package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts ShopContractSetting parsing to the n mapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryShopContractSettingCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.ShopContractSetting> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.ShopContractSetting {
        return Android_welcomePageApiQuery.ShopContractSetting.invoke(responseReader)
    }
}
