/*
 * Maps the whole Android_thirdPartyTogglesQuery response: map passes the root reader unchanged to
 * Data.invoke, which builds the Data result from its fields.
 */
package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidThirdPartyTogglesQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_thirdPartyTogglesQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_thirdPartyTogglesQuery.Data {
    return Android_thirdPartyTogglesQuery.Data.invoke(responseReader)
  }
}
