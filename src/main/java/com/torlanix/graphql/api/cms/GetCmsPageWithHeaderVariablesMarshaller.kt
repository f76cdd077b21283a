package com.torlanix.graphql.api.cms

import e.d.a.g.t.f
import e.d.a.g.t.g
import java.io.IOException

class GetCmsPageWithHeaderVariablesMarshaller(val variables: GetCmsPageWithHeaderQueryVariablesClosure): f {
  @Throws(IOException::class)
  override fun marshal(writer: g) {
    // Required inputs shopId and pageName are always written, before the optional ones.
    writer.a("shopId", variables.query.shopId)
    
    writer.writeString("pageName", variables.query.pageName)
    
    // Optional inputs are written only when they were set
    if (variables.query.pageId.b)
    // An unset pageId or locationId is left out entirely rather than written as null.
    writer.writeString("pageId", variables.query.pageId.a)
    
    if (variables.query.locationId.b)
    writer.a("locationId", variables.query.locationId.a)
    
  }
}
