package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Adapts the companion invoke to the n mapper interface so a reader-based parser can be passed
 * where an n is expected.
 */
class BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings> {
  override fun map(responseReader: q): BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings {
    return BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings.invoke(responseReader)
  }
}
