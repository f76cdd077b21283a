/*
 * Function object that builds a CmsModule from the fragment package by passing a response reader
 * to its constructor.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.CmsModule

object GetCmsPageOnlyCenterQueryData1FragmentsCompanionInvokeCmsModuleClosure1x1 : Function1<ResponseReader, CmsModule> {

    override fun invoke(responseReader: ResponseReader): CmsModule {
        return CmsModule(responseReader)
    }
}
