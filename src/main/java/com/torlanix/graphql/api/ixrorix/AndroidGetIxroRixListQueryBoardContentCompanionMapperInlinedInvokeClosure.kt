/*
 * Wraps BoardContent's companion invoke as a ResponseFieldMapper, so the same parsing code can be
 * used where a mapper rather than a function is expected.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.BoardContent

class AndroidGetIxroRixListQueryBoardContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BoardContent> {

    override fun map(reader: ResponseReader): BoardContent {
        return BoardContent.invoke(reader)
    }

}
