/*
 * Singleton function that builds a Data1 by handing the whole response reader to its constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Data1

object CenterData1Reader : Function1<ResponseReader, Data1> {

    override fun invoke(responseReader: ResponseReader): Data1 {
        return Data1(responseReader)
    }
}
