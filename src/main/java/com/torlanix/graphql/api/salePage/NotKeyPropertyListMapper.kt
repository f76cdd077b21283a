package com.torlanix.graphql.api.salePage

import e.d.a.g.t.n
import e.d.a.g.t.q

class NotKeyPropertyListMapper : n<Android_salePage_extraQuery.NotKeyPropertyList> {
    /**
     * Stateless; parsing lives in NotKeyPropertyList.invoke, so field changes belong there.
     */
    override fun map(responseReader: q): Android_salePage_extraQuery.NotKeyPropertyList {
        return Android_salePage_extraQuery.NotKeyPropertyList.invoke(responseReader)
    }
}
