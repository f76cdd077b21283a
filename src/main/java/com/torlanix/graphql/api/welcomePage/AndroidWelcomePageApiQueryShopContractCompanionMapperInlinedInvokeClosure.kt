package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ShopContract parsing to the ResponseFieldMapper interface; the result may be null.
 */
class AndroidWelcomePageApiQueryShopContractCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_welcomePageApiQuery.ShopContract> {
    override fun map(responseReader: ResponseReader): Android_welcomePageApiQuery.ShopContract {
        return Android_welcomePageApiQuery.ShopContract.invoke(responseReader)
    }
}
