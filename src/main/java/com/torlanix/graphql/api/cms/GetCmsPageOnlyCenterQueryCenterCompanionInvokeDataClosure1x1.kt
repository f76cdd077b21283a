/*
 * Reads one element of a list as a nested object and builds it into Data1 through
 * CenterData1Reader.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Data1

object GetCmsPageOnlyCenterQueryCenterCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader, Data1> {

    override fun invoke(responseReader: ResponseReader.ListItemReader): Data1 {
        return responseReader.readObject(
                CenterData1Reader)
    }
}
