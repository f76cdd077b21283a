package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Singleton reader that builds one CyteRoList from the reader positioned on that object.
 */
object CyteRoListItemReader: Function1<ResponseReader, CyteRoListQuery.CyteRoList> {
    override fun invoke(reader: ResponseReader): CyteRoListQuery.CyteRoList {
        return CyteRoListQuery.CyteRoList.invoke(reader)
    }
}
