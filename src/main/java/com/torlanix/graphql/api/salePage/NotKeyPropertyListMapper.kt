package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper as n
import com.apollographql.apollo.api.internal.ResponseReader as q

class NotKeyPropertyListMapper : n<Android_salePage_extraQuery.NotKeyPropertyList> {
    /**
     * Stateless; parsing lives in NotKeyPropertyList.invoke, so field changes belong there.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.NotKeyPropertyList {
        return Android_salePage_extraQuery.NotKeyPropertyList.invoke(responseReader)
    }
}
