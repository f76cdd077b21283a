/*
 * Exposes ThirdPartyToggles parsing as a plain Kotlin function: invoke hands the given
 * ResponseReader straight to ThirdPartyToggles.invoke and returns its result.
 */
package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidThirdPartyTogglesQueryLoginCompanionInvokeThirdPartyTogglesClosure1x1 : Function1<ResponseReader, Android_thirdPartyTogglesQuery.ThirdPartyToggles> {
  override fun invoke(reader: ResponseReader): Android_thirdPartyTogglesQuery.ThirdPartyToggles =
      Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(reader)
}
