/*
 * Stateless singleton function that parses a VipMemberCustomLinkGroup01 from a response reader, so
 * the parser can be passed wherever a plain Kotlin function is expected.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup01Closure1x1 : Function1<ResponseReader, BrandIdentityQuery.VipMemberCustomLinkGroup01> {
  override fun invoke(reader: ResponseReader) = BrandIdentityQuery.VipMemberCustomLinkGroup01.invoke(reader)
}
