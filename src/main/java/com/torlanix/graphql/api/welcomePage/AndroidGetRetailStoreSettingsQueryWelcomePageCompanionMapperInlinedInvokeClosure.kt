package com.torlanix.graphql.api.welcomePage

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the WelcomePage companion parser to n, returning the parsed page untyped.
 */
class AndroidGetRetailStoreSettingsQueryWelcomePageCompanionMapperInlinedInvokeClosure : n {
  public override fun map(reader: q): Any? = Android_getRetailStoreSettingsQuery.WelcomePage
      .invoke(reader)
}
