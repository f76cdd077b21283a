package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts ShopStaticSetting parsing to the n mapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryShopStaticSettingCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.ShopStaticSetting> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.ShopStaticSetting {
        return Android_welcomePageApiQuery.ShopStaticSetting.invoke(responseReader)
    }
}
