package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts ShopStaticSetting parsing to the n mapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryShopStaticSettingCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.ShopStaticSetting?> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.ShopStaticSetting? {
        return Android_welcomePageApiQuery.ShopStaticSetting.invoke(responseReader)
    }
}
