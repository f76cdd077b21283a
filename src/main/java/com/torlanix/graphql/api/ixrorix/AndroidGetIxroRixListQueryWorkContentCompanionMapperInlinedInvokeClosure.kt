/*
 * Mapper for WorkContent; map delegates to WorkContent's companion invoke, the same call the
 * WorkContent function-value adapter makes.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.WorkContent

class AndroidGetIxroRixListQueryWorkContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<WorkContent> {

    override fun map(reader: ResponseReader): WorkContent {
        return WorkContent.invoke(reader)
    }

}
