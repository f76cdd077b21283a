/*
 * Wraps the EditorPickList companion's invoke in a ResponseFieldMapper, so Apollo's response
 * reading can build an EditorPickList wherever a mapper object is required.
 */
package com.torlanix.graphql.api.infoModule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InfoModuleRecommendQueryEditorPickListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<InfoModuleRecommendQuery.EditorPickList> {
  public override fun map(responseReader: ResponseReader): InfoModuleRecommendQuery.EditorPickList =
      InfoModuleRecommendQuery.EditorPickList.invoke(responseReader)
}
