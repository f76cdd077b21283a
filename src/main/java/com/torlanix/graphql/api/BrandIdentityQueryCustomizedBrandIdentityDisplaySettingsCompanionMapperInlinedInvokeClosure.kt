package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the companion invoke to the ResponseFieldMapper interface so a reader-based parser can be passed
 * where a ResponseFieldMapper is expected.
 */
class BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings> {
  override fun map(responseReader: ResponseReader): BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings {
    return BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings.invoke(responseReader)
  }
}
