package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Stateless single-instance function that builds a WelcomePage from the given reader.
 */
object BrandIdentityQueryDataCompanionInvokeWelcomePageClosure1x1 : Function1<q, BrandIdentityQuery.WelcomePage> {
  override fun invoke(reader: q) = BrandIdentityQuery.WelcomePage.invoke(reader)
}
