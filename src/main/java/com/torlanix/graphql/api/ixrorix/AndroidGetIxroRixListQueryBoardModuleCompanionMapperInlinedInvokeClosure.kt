/*
 * Supplies BoardModule parsing as a ResponseFieldMapper; map passes the reader unchanged to
 * BoardModule's companion invoke and returns the built object.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.BoardModule

class AndroidGetIxroRixListQueryBoardModuleCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BoardModule> {

    override fun map(reader: ResponseReader): BoardModule {
        return BoardModule.invoke(reader)
    }

}
