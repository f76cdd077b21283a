package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the WelcomePage companion parser to ResponseFieldMapper, returning the parsed page untyped.
 */
class AndroidGetRetailStoreSettingsQueryWelcomePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRetailStoreSettingsQuery.WelcomePage> {
  public override fun map(reader: ResponseReader): Android_getRetailStoreSettingsQuery.WelcomePage = Android_getRetailStoreSettingsQuery.WelcomePage
      .invoke(reader)
}
