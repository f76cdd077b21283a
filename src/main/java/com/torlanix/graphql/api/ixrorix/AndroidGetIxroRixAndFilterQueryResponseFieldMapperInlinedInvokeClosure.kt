/*
 * Implements Apollo's ResponseFieldMapper so that a response reader becomes the query's Data
 * object, with all parsing handed to Data.invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Data> {

    override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Data {
        return Android_getIxroRixAndFilterQuery.Data.invoke(responseReader)
    }
}
