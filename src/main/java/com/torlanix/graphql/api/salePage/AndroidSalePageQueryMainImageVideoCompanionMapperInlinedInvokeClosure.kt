/*
 * Implements ResponseFieldMapper for MainImageVideo by passing the ResponseReader unchanged to
 * MainImageVideo's companion invoke, which builds the object from the response fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.MainImageVideo

class AndroidSalePageQueryMainImageVideoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MainImageVideo> {
            override fun map(responseReader: ResponseReader): MainImageVideo {
              return MainImageVideo.invoke(responseReader)
            }
          }
