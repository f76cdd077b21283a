/*
 * Reads one element of a response list as an object: readObject supplies a nested reader, from
 * which GetCmsPageWithHeaderQuery.Data1.invoke builds the item.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseReader

object GetCmsPageWithHeaderQueryHeaderCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader, GetCmsPageWithHeaderQuery.Data1> {

    override fun invoke(reader: ResponseReader.ListItemReader): GetCmsPageWithHeaderQuery.Data1 {
        return reader.readObject { itemReader -> GetCmsPageWithHeaderQuery.Data1.invoke(itemReader) }
    }
}
