/*
 * Exposes Board parsing as a ResponseFieldMapper: each map call hands the reader unchanged to
 * Board's companion invoke and returns what it builds.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Board

class AndroidGetIxroRixListQueryBoardCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Board> {

    override fun map(reader: ResponseReader): Board {
        return Board.invoke(reader)
    }

}
