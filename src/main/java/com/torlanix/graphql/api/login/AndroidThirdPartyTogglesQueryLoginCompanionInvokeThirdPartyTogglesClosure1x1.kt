package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Reads the nested thirdPartyToggles object by passing the reader straight to its companion
 * invoke.
 */
object AndroidThirdPartyTogglesQueryLoginCompanionInvokeThirdPartyTogglesClosure1x1 : Function1<q, Android_thirdPartyTogglesQuery.ThirdPartyToggles> {
  override fun invoke(reader: q): Android_thirdPartyTogglesQuery.ThirdPartyToggles =
      Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(reader)
}
