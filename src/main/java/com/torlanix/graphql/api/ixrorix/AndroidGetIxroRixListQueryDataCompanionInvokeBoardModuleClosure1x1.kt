/*
 * Function value that turns a nested-object reader into a BoardModule by calling BoardModule's
 * companion invoke; as an object, one instance is shared by every caller.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.BoardModule

object AndroidGetIxroRixListQueryDataCompanionInvokeBoardModuleClosure1x1 :
    Function1<ResponseReader, BoardModule> {

    override operator fun invoke(reader: ResponseReader): Android_getIxroRixListQuery.BoardModule {
        return BoardModule.invoke(reader)
    }
}
