/*
 * Wraps MainImageVideo's companion invoke as a function object that builds a MainImageVideo from
 * whatever ResponseReader it is given.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.salePage.Android_salePageQuery.MainImageVideo

object AndroidSalePageQueryMainInfoCompanionInvokeMainImageVideoClosure1x1 : (ResponseReader) -> MainImageVideo {
              override fun invoke(reader: ResponseReader): MainImageVideo = MainImageVideo.invoke(reader)
            }
