/*
 * Lets code that expects a ResponseFieldMapper build a GetCmsPageWithHeaderQuery.CmsTheme, since
 * map passes the reader straight to CmsTheme.invoke without reading anything itself.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryCmsThemeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.CmsTheme> {

    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.CmsTheme {
        return GetCmsPageWithHeaderQuery.CmsTheme.invoke(responseReader)
    }
}
