/*
 * Singleton parser that turns a response reader into a WelcomePage by forwarding it to the
 * companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object BrandIdentityQueryDataCompanionInvokeWelcomePageClosure1x1 : Function1<ResponseReader, BrandIdentityQuery.WelcomePage> {
  override fun invoke(reader: ResponseReader) = BrandIdentityQuery.WelcomePage.invoke(reader)
}
