/*
 * Stateless singleton function that parses a VipMemberCustomLinkGroup02 from a response reader by
 * forwarding it unchanged to that type's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup02Closure1x1 : Function1<ResponseReader, BrandIdentityQuery.VipMemberCustomLinkGroup02> {
  override fun invoke(reader: ResponseReader) = BrandIdentityQuery.VipMemberCustomLinkGroup02.invoke(reader)
}
