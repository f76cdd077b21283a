/*
 * Wraps the WelcomePage companion parser as a singleton Function1, so the parse step can be passed
 * wherever a ResponseReader-to-WelcomePage function is expected.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetRetailStoreSettingsQueryDataCompanionInvokeWelcomePageClosure1x1 : Function1<ResponseReader, Android_getRetailStoreSettingsQuery.WelcomePage> {
  public override fun invoke(reader: ResponseReader): Android_getRetailStoreSettingsQuery.WelcomePage
      = Android_getRetailStoreSettingsQuery.WelcomePage.invoke(reader)
}
