package com.torlanix.graphql.api.login

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Top-level mapper that builds the query Data from the response reader.
 */
class AndroidThirdPartyTogglesQueryResponseFieldMapperInlinedInvokeClosure : n {
  override fun map(responseReader: q): Android_thirdPartyTogglesQuery.Data {
    return Android_thirdPartyTogglesQuery.Data.invoke(responseReader)
  }
}
