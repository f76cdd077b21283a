package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Response mapper for the thirdPartyToggles object; it delegates all parsing to the companion
 * invoke.
 */
class AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure : n<Android_thirdPartyTogglesQuery.ThirdPartyToggles> {
  override fun map(responseReader: q): Android_thirdPartyTogglesQuery.ThirdPartyToggles =
      Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(responseReader)
}
