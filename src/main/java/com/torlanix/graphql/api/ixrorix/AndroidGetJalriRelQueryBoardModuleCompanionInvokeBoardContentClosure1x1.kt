/*
 * Stateless Function1 that turns a ResponseReader into a BoardContent by calling
 * BoardContent.invoke with that same reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryBoardModuleCompanionInvokeBoardContentClosure1x1 : Function1<ResponseReader, Android_getJalriRelQuery.BoardContent> {
    override fun invoke(reader: ResponseReader): Android_getJalriRelQuery.BoardContent = Android_getJalriRelQuery.BoardContent.invoke(reader)
}
