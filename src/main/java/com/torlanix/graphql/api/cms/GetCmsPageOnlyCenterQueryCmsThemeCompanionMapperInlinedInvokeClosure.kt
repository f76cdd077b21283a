/*
 * ResponseFieldMapper for CmsTheme: map passes the reader it is given to the CmsTheme constructor
 * and returns the result unchanged.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery.CmsTheme

class GetCmsPageOnlyCenterQueryCmsThemeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CmsTheme> {

    override fun map(responseReader: ResponseReader): CmsTheme {
        return CmsTheme(responseReader)
    }
}
