/*
 * Reads one element of the tags list: the list item reader opens that element as an object and
 * passes it to the tags item reader, which builds the Tag.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidNununiDataQueryNununiInfoCompanionInvokeTagsClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_nununiDataQuery.Tag> {
  override fun invoke(reader: ResponseReader.ListItemReader): Android_nununiDataQuery.Tag =
      reader.readObject(Android_nununiDataQueryNununiInfoTagsItemReader)
}
