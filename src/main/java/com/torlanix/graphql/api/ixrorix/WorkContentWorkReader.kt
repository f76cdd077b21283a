/*
 * Builds a Work from an object reader via Work's companion invoke; the works list reader passes it
 * to readObject for each element.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Work

object WorkContentWorkReader : Function1<ResponseReader, Work> {

    override operator fun invoke(reader: ResponseReader): Android_getIxroRixListQuery.Work {
        return Work.invoke(reader)
    }
}
