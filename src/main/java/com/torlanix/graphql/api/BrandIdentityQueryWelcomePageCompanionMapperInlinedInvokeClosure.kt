package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Wraps the WelcomePage companion invoke as an n mapper; holds no state.
 */
class BrandIdentityQueryWelcomePageCompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.WelcomePage> {
  override fun map(responseReader: q): BrandIdentityQuery.WelcomePage {
    return BrandIdentityQuery.WelcomePage.invoke(responseReader)
  }
}
