/*
 * Reads one element of a response list as an object: readObject supplies a nested reader, from
 * which GetCmsPageWithHeaderQuery.Data2.invoke builds the item.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryCenterCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader, GetCmsPageWithHeaderQuery.Data2> {

    override fun invoke(reader: ResponseReader.ListItemReader): GetCmsPageWithHeaderQuery.Data2 {
        return reader.readObject { itemReader -> GetCmsPageWithHeaderQuery.Data2.invoke(itemReader) }
    }
}
