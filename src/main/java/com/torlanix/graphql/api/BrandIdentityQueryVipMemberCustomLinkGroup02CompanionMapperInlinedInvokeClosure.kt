package com.torlanix.graphql.api

import e.d.a.g.t.n
import e.d.a.g.t.q

/**
 * Wraps the VipMemberCustomLinkGroup02 companion invoke as an n mapper; holds no state.
 */
class BrandIdentityQueryVipMemberCustomLinkGroup02CompanionMapperInlinedInvokeClosure : n<BrandIdentityQuery.VipMemberCustomLinkGroup02> {
  override fun map(responseReader: q): BrandIdentityQuery.VipMemberCustomLinkGroup02 {
    return BrandIdentityQuery.VipMemberCustomLinkGroup02.invoke(responseReader)
  }
}
