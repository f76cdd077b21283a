package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Wraps the VipMemberCustomLinkGroup01 companion invoke as an n mapper; holds no state.
 */
class BrandIdentityQueryVipMemberCustomLinkGroup01CompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.VipMemberCustomLinkGroup01> {
  override fun map(responseReader: q): BrandIdentityQuery.VipMemberCustomLinkGroup01 {
    return BrandIdentityQuery.VipMemberCustomLinkGroup01.invoke(responseReader)
  }
}
