package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Wraps the VipMemberCustomLinkGroup01 companion invoke as an n mapper; holds no state.
 */
class BrandIdentityQueryVipMemberCustomLinkGroup01CompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.VipMemberCustomLinkGroup01> {
  override fun map(responseReader: q): BrandIdentityQuery.VipMemberCustomLinkGroup01 {
    return BrandIdentityQuery.VipMemberCustomLinkGroup01.invoke(responseReader)
  }
}
