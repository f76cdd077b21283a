/*
 * Wraps the LayoutTemplateData fragment's companion invoke as a Function1 object that parses the
 * fragment from a ResponseReader.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.LayoutTemplateData
import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePageInitQueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1 : Function1<ResponseReader, LayoutTemplateData> {
  override fun invoke(reader: ResponseReader): LayoutTemplateData = LayoutTemplateData.invoke(reader)

}
