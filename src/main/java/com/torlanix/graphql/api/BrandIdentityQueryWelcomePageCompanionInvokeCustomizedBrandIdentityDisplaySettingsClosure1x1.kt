package com.torlanix.graphql.api

import e.d.a.g.t.q

/**
 * Stateless single-instance function that parses the nested CustomizedBrandIdentityDisplaySettings
 * object.
 */
object BrandIdentityQueryWelcomePageCompanionInvokeCustomizedBrandIdentityDisplaySettingsClosure1x1 : Function1<q,
    BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings> {
  override fun invoke(reader: q) = BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings.invoke(reader)
}
