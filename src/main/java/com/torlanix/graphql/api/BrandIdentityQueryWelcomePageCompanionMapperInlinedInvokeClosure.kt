package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the WelcomePage companion invoke as a ResponseFieldMapper; holds no state.
 */
class BrandIdentityQueryWelcomePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.WelcomePage> {
  override fun map(responseReader: ResponseReader): BrandIdentityQuery.WelcomePage {
    return BrandIdentityQuery.WelcomePage.invoke(responseReader)
  }
}
