/*
 * Works as a function value that builds the shared CmsModule fragment type by handing the given
 * ResponseReader unchanged to CmsModule.invoke.
 */
package com.torlanix.graphql.api.cms

import com.torlanix.graphql.api.fragment.CmsModule
import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryData1FragmentsCompanionInvokeCmsModuleClosure1x1 : Function1<ResponseReader, CmsModule> {

    override fun invoke(reader: ResponseReader): CmsModule {
        return CmsModule.invoke(reader)
    }
}
