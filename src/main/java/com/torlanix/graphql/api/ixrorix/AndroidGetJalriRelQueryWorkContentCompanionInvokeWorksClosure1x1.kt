/*
 * Reads one element of a works list by asking the list item reader for an object.
 * AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1x1 is passed as the reader that
 * produces the Work1.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getJalriRelQuery.Work1> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): Android_getJalriRelQuery.Work1 {
        return reader.readObject(com.torlanix.graphql.api.ixrorix.AndroidGetJalriRelQueryWorkContentCompanionInvokeWorksClosure1x1x1)
    }
}
