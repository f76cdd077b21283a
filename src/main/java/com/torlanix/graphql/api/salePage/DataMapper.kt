package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class DataMapper : n<Android_salePage_extraQuery.Data> {
    /**
     * Stateless; every Data field is read by Data.invoke on this reader.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.Data {
        return Android_salePage_extraQuery.Data.invoke(responseReader)
    }
}
