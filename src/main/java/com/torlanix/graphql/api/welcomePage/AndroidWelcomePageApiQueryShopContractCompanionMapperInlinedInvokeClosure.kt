package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts ShopContract parsing to the n mapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryShopContractCompanionMapperInlinedInvokeClosure : n<Android_welcomePageApiQuery.ShopContract> {
    override fun map(responseReader: q): Android_welcomePageApiQuery.ShopContract {
        return Android_welcomePageApiQuery.ShopContract.invoke(responseReader)
    }
}
