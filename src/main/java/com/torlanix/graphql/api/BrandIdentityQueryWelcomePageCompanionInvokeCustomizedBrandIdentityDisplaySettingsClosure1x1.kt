package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Stateless single-instance function that parses the nested CustomizedBrandIdentityDisplaySettings
 * object.
 */
object BrandIdentityQueryWelcomePageCompanionInvokeCustomizedBrandIdentityDisplaySettingsClosure1x1 : Function1<q,
    BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings> {
  override fun invoke(reader: q) = BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings.invoke(reader)
}
