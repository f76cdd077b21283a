/*
 * Mapper for Work: map passes its reader unchanged to Work's companion invoke and returns what it
 * builds.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work

class AndroidGetIxroRixListQueryWorkCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Work> {

    override fun map(reader: ResponseReader): Work {
        return Work.invoke(reader)
    }

}
