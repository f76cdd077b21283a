/*
 * Function object that builds the query's Center from a response reader by passing the reader to
 * Center's constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.Center

object GetCmsPageOnlyCenterQueryCmsThemeCompanionInvokeCenterClosure1x1 : Function1<ResponseReader, Center> {

    override fun invoke(responseReader: ResponseReader): Center {
        return Center(responseReader)
    }
}
