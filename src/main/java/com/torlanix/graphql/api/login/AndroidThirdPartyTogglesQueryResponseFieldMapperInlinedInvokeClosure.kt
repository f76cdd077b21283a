package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Top-level mapper that builds the query Data from the response reader.
 */
class AndroidThirdPartyTogglesQueryResponseFieldMapperInlinedInvokeClosure : n<Android_thirdPartyTogglesQuery.Data> {
  override fun map(responseReader: q): Android_thirdPartyTogglesQuery.Data {
    return Android_thirdPartyTogglesQuery.Data.invoke(responseReader)
  }
}
