/*
 * Exposes the CMS page query's inputs as a name-to-value map and hands serialization to a
 * marshaller that reads the same query fields.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * For example, with pageId unset and locationId set, the map holds shopId, pageName and
 * locationId.
 */
class GetCmsPageWithHeaderQueryVariablesClosure(val query: GetCmsPageWithHeaderQuery): Operation.Variables() {
  // Optional inputs are included only when they were set
  override fun valueMap(): Map<String, Any?> = mapOf(
      "shopId" to query.shopId,
      "pageName" to query.pageName,
      *(if (query.pageId.defined) arrayOf("pageId" to
        query.pageId.value) else emptyArray()), *(if (query.locationId.defined) arrayOf("locationId" to
        query.locationId.value) else emptyArray())    )

  /**
   * The marshaller reads inputs through this object's query reference.
   */
  override fun marshaller(): InputFieldMarshaller = GetCmsPageWithHeaderVariablesMarshaller(this)
}
