package com.torlanix.graphql.api.cms

import e.d.a.g.k
import e.d.a.g.t.f

/**
 * Optional pageId and locationId appear in valueMap only when set, matching the keys the
 * marshaller writes.
 */
class GetCmsPageWithHeaderQueryVariablesClosure(val query: GetCmsPageWithHeaderQuery): k.b() {
  // Optional inputs are included only when they were set
  override fun valueMap(): Map<String, Any?> = mapOf(
      "shopId" to query.shopId,
      "pageName" to query.pageName,
      *(if (query.pageId.b) arrayOf("pageId" to
        query.pageId.a) else emptyArray()), *(if (query.locationId.b) arrayOf("locationId" to
        query.locationId.a) else emptyArray())    )

  /**
   * The marshaller reads through this object's query, so both views of the variables stay in step.
   */
  override fun marshaller(): f = GetCmsPageWithHeaderVariablesMarshaller(this)
}
