package com.torlanix.graphql.api.cms

import e.d.a.g.t.n
import e.d.a.g.t.q

class GetCmsPageWithHeaderQueryResponseFieldMapperInlinedInvokeClosure: n<GetCmsPageWithHeaderQuery.Data> {
  override fun map(reader: q): GetCmsPageWithHeaderQuery.Data {
    // Builds the response Data from the reader; field parsing happens in the Data constructor.
    return GetCmsPageWithHeaderQuery.Data(reader)
  }
}
