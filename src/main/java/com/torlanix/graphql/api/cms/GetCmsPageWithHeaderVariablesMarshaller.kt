/*
 * Writes the CMS page query's inputs to an input field writer: shopId as an int and pageName as a
 * string on every call, then pageId and locationId only when defined.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class GetCmsPageWithHeaderVariablesMarshaller(val variables: GetCmsPageWithHeaderQueryVariablesClosure): InputFieldMarshaller {
  /**
   * Any IOException raised by the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", variables.query.shopId)
    
    writer.writeString("pageName", variables.query.pageName)
    
    // Optional inputs are written only when they were set
    if (variables.query.pageId.defined)
    // Without braces, the if governs only this single write.
    writer.writeString("pageId", variables.query.pageId.value)
    
    if (variables.query.locationId.defined)
    writer.writeInt("locationId", variables.query.locationId.value)
    
  }
}
