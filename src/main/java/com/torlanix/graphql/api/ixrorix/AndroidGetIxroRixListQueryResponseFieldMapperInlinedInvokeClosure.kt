/*
 * Mapper for the top-level Data that does the same as the Data companion mapper: map forwards the
 * reader to Data's companion invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Data

class AndroidGetIxroRixListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {

    override fun map(reader: ResponseReader): Data {
        return Data.invoke(reader)
    }

}
