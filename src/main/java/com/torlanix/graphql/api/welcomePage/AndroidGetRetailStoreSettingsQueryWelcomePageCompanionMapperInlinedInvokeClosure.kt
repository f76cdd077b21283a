package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the WelcomePage companion parser to n, returning the parsed page untyped.
 */
class AndroidGetRetailStoreSettingsQueryWelcomePageCompanionMapperInlinedInvokeClosure : n<Android_getRetailStoreSettingsQuery.WelcomePage> {
  public override fun map(reader: q): Android_getRetailStoreSettingsQuery.WelcomePage = Android_getRetailStoreSettingsQuery.WelcomePage
      .invoke(reader)
}
