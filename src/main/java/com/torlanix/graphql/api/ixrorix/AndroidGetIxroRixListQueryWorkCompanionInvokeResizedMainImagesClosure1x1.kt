/*
 * Function value that reads a ResizedMainImages from a nested-object reader by delegating to that
 * type's companion invoke.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.ResizedMainImages

object AndroidGetIxroRixListQueryWorkCompanionInvokeResizedMainImagesClosure1x1 :
    Function1<ResponseReader, ResizedMainImages> {

    override operator fun invoke(reader: ResponseReader): Android_getIxroRixListQuery.ResizedMainImages {
        return ResizedMainImages.invoke(reader)
    }
}
