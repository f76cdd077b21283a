/*
 * Function object that builds a CmsTheme from a response reader by passing the reader to the
 * CmsTheme constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.CmsTheme

object GetCmsPageOnlyCenterQueryDataCompanionInvokeCmsThemeClosure1x1 : Function1<ResponseReader, CmsTheme> {

    override fun invoke(responseReader: ResponseReader): CmsTheme {
        return CmsTheme(responseReader)
    }
}
