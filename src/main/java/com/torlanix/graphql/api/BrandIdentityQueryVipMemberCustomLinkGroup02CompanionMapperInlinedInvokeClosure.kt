package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps the VipMemberCustomLinkGroup02 companion invoke as a ResponseFieldMapper; holds no state.
 */
class BrandIdentityQueryVipMemberCustomLinkGroup02CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BrandIdentityQuery.VipMemberCustomLinkGroup02> {
  override fun map(responseReader: ResponseReader): BrandIdentityQuery.VipMemberCustomLinkGroup02 {
    return BrandIdentityQuery.VipMemberCustomLinkGroup02.invoke(responseReader)
  }
}
