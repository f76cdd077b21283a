/*
 * Reads one Product from a list entry: readObject on the ListItemReader supplies a nested
 * ResponseReader, which Product.invoke turns into the returned Product.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetJalriRelQueryWorkCompanionInvokeProductsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getJalriRelQuery.Product> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getJalriRelQuery.Product = reader.readObject { Android_getJalriRelQuery.Product.invoke(it) }
}
