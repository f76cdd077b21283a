package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the VipMemberCustomLinkGroup01 companion invoke as a ResponseFieldMapper; holds no state.
 */
class BrandIdentityQueryVipMemberCustomLinkGroup01CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.VipMemberCustomLinkGroup01> {
  override fun map(responseReader: ResponseReader): BrandIdentityQuery.VipMemberCustomLinkGroup01 {
    return BrandIdentityQuery.VipMemberCustomLinkGroup01.invoke(responseReader)
  }
}
