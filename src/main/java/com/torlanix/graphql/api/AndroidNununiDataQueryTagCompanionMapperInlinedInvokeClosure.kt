/*
 * Response field mapper for Tag: map hands the reader to the companion invoke of Tag, which reads
 * the tag's fields and builds it.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.Android_nununiDataQuery.Tag

class AndroidNununiDataQueryTagCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Tag> {
  override fun map(responseReader: ResponseReader): Tag = Tag.invoke(responseReader)
}
