package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ShopContractSetting parsing to the ResponseFieldMapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryShopContractSettingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_welcomePageApiQuery.ShopContractSetting> {
    override fun map(responseReader: ResponseReader): Android_welcomePageApiQuery.ShopContractSetting {
        return Android_welcomePageApiQuery.ShopContractSetting.invoke(responseReader)
    }
}
