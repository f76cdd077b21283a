/*
 * Adapts PromotionList.Fragments.invoke to ResponseFieldMapper, so the fragment data nested under
 * a promotion list can be built from the given response reader through the mapper interface.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.PromotionList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.PromotionList.Fragments = Android_getSalePageInit_v2Query.PromotionList.Fragments.invoke(responseReader)
}
