/*
 * Mapper for ResizedMainImages; map forwards the reader to the type's companion invoke, so the
 * parsing lives there and this class only adapts the interface.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.ResizedMainImages

class AndroidGetIxroRixListQueryResizedMainImagesCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ResizedMainImages> {

    override fun map(reader: ResponseReader): ResizedMainImages {
        return ResizedMainImages.invoke(reader)
    }

}
