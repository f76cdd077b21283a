/*
 * Forwards a response reader to LayoutTemplateData.invoke, giving a function value that reads the
 * LayoutTemplateData fragment from the reader it receives.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.LayoutTemplateData

object AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionInvokeLayoutTemplateDataClosure1x1 : Function1<ResponseReader, LayoutTemplateData> {
    override fun invoke(reader: ResponseReader): LayoutTemplateData = LayoutTemplateData.invoke(reader)
}
