/*
 * Supplies ThirdPartyToggles parsing as a ResponseFieldMapper object rather than a function; map
 * reads nothing itself and forwards the reader to ThirdPartyToggles.invoke.
 */
package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidThirdPartyTogglesQueryThirdPartyTogglesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_thirdPartyTogglesQuery.ThirdPartyToggles> {
  override fun map(responseReader: ResponseReader): Android_thirdPartyTogglesQuery.ThirdPartyToggles =
      Android_thirdPartyTogglesQuery.ThirdPartyToggles.invoke(responseReader)
}
