/*
 * Mapper that builds a Paging by delegating entirely to Paging's companion invoke, holding no
 * state between calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Paging

class AndroidGetIxroRixListQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Paging> {

    override fun map(reader: ResponseReader): Paging {
        return Paging.invoke(reader)
    }

}
