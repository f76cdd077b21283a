/*
 * Reads a single list item as a plain string with readString, giving one entry of a string list.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidSalePageQueryMainInfoCompanionInvokePayProfileTypeDefListClosure1x1 : (ResponseReader.ListItemReader) -> String {
                  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
                }
