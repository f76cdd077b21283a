package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless singleton function that parses CustomizedBrandIdentityDisplaySettings from a reader
 * via its companion invoke, for use where a plain Kotlin function is expected.
 */
object BrandIdentityQueryWelcomePageCompanionInvokeCustomizedBrandIdentityDisplaySettingsClosure1x1 : Function1<ResponseReader,
    BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings> {
  override fun invoke(reader: ResponseReader) = BrandIdentityQuery.CustomizedBrandIdentityDisplaySettings.invoke(reader)
}
