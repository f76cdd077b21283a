package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

/**
 * Wraps the VipMemberCustomLinkGroup02 companion invoke as an n mapper; holds no state.
 */
class BrandIdentityQueryVipMemberCustomLinkGroup02CompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.VipMemberCustomLinkGroup02> {
  override fun map(responseReader: q): BrandIdentityQuery.VipMemberCustomLinkGroup02 {
    return BrandIdentityQuery.VipMemberCustomLinkGroup02.invoke(responseReader)
  }
}
