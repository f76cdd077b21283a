/*
 * Adapts PromotionList's companion invoke to Apollo's ResponseFieldMapper, so each map call
 * returns the PromotionList built from the given response reader.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryPromotionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.PromotionList> {
  override fun map(responseReader: ResponseReader): Android_getSidebarQuery.PromotionList =
      Android_getSidebarQuery.PromotionList.invoke(responseReader)
}
