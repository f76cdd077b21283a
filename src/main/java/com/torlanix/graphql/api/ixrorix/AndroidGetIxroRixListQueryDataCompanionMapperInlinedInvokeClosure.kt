/*
 * Mapper for the query's top-level Data: each map call delegates to Data's companion invoke with
 * the given reader.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Data

class AndroidGetIxroRixListQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Data> {

    override fun map(reader: ResponseReader): Data {
        return Data.invoke(reader)
    }

}
