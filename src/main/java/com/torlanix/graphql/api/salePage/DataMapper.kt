package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

class DataMapper : n<Android_salePage_extraQuery.Data> {
    /**
     * Stateless; every Data field is read by Data.invoke on this reader.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.Data {
        return Android_salePage_extraQuery.Data.invoke(responseReader)
    }
}
