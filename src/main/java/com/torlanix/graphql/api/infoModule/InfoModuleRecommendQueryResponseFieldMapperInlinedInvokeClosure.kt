/*
 * Wraps the Data companion's invoke in a ResponseFieldMapper, letting Apollo build the query's
 * top-level Data result from a ResponseReader.
 */
package com.torlanix.graphql.api.infoModule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InfoModuleRecommendQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<InfoModuleRecommendQuery.Data> {
  public override fun map(responseReader: ResponseReader): InfoModuleRecommendQuery.Data =
      InfoModuleRecommendQuery.Data.invoke(responseReader)
}
