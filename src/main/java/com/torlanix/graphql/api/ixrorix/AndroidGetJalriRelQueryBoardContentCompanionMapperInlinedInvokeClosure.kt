/*
 * ResponseFieldMapper for BoardContent that forwards the given ResponseReader unchanged to
 * BoardContent.invoke and returns whatever that builds, keeping no state between calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetJalriRelQueryBoardContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getJalriRelQuery.BoardContent> {
    override fun map(responseReader: ResponseReader): Android_getJalriRelQuery.BoardContent = Android_getJalriRelQuery.BoardContent.invoke(responseReader)
}
