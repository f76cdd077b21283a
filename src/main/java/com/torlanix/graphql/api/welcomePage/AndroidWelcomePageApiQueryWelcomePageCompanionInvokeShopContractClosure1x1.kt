/*
 * Makes ShopContract parsing available as a singleton (ResponseReader) -> ShopContract function
 * that keeps no state and just forwards to ShopContract.invoke.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractClosure1x1 : Function1<ResponseReader, Android_welcomePageApiQuery.ShopContract> {
    override fun invoke(reader: ResponseReader): Android_welcomePageApiQuery.ShopContract {
        return Android_welcomePageApiQuery.ShopContract.invoke(reader)
    }
}
