package com.torlanix.graphql.api.login

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Response mapper for the thirdPartyToggles object; it delegates all parsing to the companion
 * invoke.
 */
class AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure :
    n {
  override fun map(responseReader: q): Android_thirdPartyTogglesQuery.ThirdPartyToggles =
      Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(responseReader)
}
