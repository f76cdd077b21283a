package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one CyteRo object from the given reader by delegating to the companion's invoke.
 */
object MainInfoCyteRoReader1 : (ResponseReader) -> Android_salePage_extraQuery.CyteRo {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.CyteRo = Android_salePage_extraQuery.CyteRo.invoke(reader)
}
