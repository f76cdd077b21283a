package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Adapts the companion invoke to the n mapper interface so a reader-based parser can be passed
 * where an n is expected.
 */
class BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings> {
  override fun map(responseReader: q): BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings {
    return BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings.invoke(responseReader)
  }
}
