package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Stateless single-instance function that parses one VipMemberCustomLinkGroup02 from the given
 * reader.
 */
object BrandIdentityQueryCustomizedBrandIdentityDisplaySettingsCompanionInvokeVipMemberCustomLinkGroup02Closure1x1 : Function1<q, BrandIdentityQuery.VipMemberCustomLinkGroup02> {
  override fun invoke(reader: q) = BrandIdentityQuery.VipMemberCustomLinkGroup02.invoke(reader)
}
