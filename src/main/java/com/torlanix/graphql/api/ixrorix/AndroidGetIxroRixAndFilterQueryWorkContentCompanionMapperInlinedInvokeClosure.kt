/*
 * Implements ResponseFieldMapper for WorkContent, delegating to the same companion invoke that the
 * WorkContent reading closure calls.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetIxroRixAndFilterQueryWorkContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.WorkContent> {
  override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.WorkContent =
      Android_getIxroRixAndFilterQuery.WorkContent.invoke(responseReader)
}
