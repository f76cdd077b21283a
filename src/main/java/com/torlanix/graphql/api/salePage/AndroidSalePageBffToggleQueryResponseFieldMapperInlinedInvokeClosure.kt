/*
 * Another stateless ResponseFieldMapper for Data whose map does the same as the Data companion
 * mapper: it passes the reader to Data's companion invoke and returns its result.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidSalePageBffToggleQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_salePage_bff_toggleQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_salePage_bff_toggleQuery.Data {
        return Android_salePage_bff_toggleQuery.Data.invoke(responseReader)
    }

}
