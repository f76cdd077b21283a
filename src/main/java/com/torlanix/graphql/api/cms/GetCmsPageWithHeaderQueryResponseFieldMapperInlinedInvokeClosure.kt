/*
 * Builds the CMS page query's Data result by passing the whole response reader to the Data
 * constructor, which reads every field itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryResponseFieldMapperInlinedInvokeClosure: ResponseFieldMapper<GetCmsPageWithHeaderQuery.Data> {
  override fun map(reader: ResponseReader): GetCmsPageWithHeaderQuery.Data {
    return GetCmsPageWithHeaderQuery.Data(reader)
  }
}
