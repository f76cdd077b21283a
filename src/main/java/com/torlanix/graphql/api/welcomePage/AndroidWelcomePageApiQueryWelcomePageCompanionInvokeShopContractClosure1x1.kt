package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Stateless singleton that parses the nested ShopContract object for WelcomePage's reader.
 */
object AndroidWelcomePageApiQueryWelcomePageCompanionInvokeShopContractClosure1x1 : Function1<q, Android_welcomePageApiQuery.ShopContract> {
    override fun invoke(reader: q): Android_welcomePageApiQuery.ShopContract {
        return Android_welcomePageApiQuery.ShopContract.invoke(reader)
    }
}
