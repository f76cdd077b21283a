package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ShopStaticSetting parsing to the ResponseFieldMapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryShopStaticSettingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_welcomePageApiQuery.ShopStaticSetting> {
    override fun map(responseReader: ResponseReader): Android_welcomePageApiQuery.ShopStaticSetting {
        return Android_welcomePageApiQuery.ShopStaticSetting.invoke(responseReader)
    }
}
