package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Stateless single-instance function that parses one VipMemberCustomLinkGroup01 from the given
 * reader.
 */
object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup01Closure1x1 : Function1<q, BrandIdentityQuery.VipMemberCustomLinkGroup01> {
  override fun invoke(reader: q) = BrandIdentityQuery.VipMemberCustomLinkGroup01.invoke(reader)
}
