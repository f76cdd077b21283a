package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class GetCmsPageWithHeaderQueryResponseFieldMapperInlinedInvokeClosure: n<GetCmsPageWithHeaderQuery.Data> {
  override fun map(reader: q): GetCmsPageWithHeaderQuery.Data {
    // Builds the response Data from the reader; field parsing happens in the Data constructor.
    return GetCmsPageWithHeaderQuery.Data(reader)
  }
}
