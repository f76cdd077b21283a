package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Wraps the WelcomePage companion invoke as an n mapper; holds no state.
 */
class BrandIdentityQueryWelcomePageCompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.WelcomePage> {
  override fun map(responseReader: q): BrandIdentityQuery.WelcomePage {
    return BrandIdentityQuery.WelcomePage.invoke(responseReader)
  }
}
