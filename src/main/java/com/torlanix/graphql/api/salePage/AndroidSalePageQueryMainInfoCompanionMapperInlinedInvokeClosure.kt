/*
 * Implements ResponseFieldMapper for MainInfo by forwarding the ResponseReader to MainInfo's
 * companion invoke, so Apollo can build MainInfo from response fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.MainInfo

class AndroidSalePageQueryMainInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MainInfo> {
      override fun map(responseReader: ResponseReader): MainInfo {
        return MainInfo.invoke(responseReader)
      }
    }
