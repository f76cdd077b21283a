/*
 * Function1 object that builds a LayoutTemplate from a ResponseReader through the companion
 * invoke; the layout template list-item closure passes it to readObject.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.apollographql.apollo.api.internal.ResponseReader

object DataLayoutTemplateReader : Function1<ResponseReader, Android_getSalePageInitQuery.LayoutTemplate> {
  override fun invoke(reader: ResponseReader): Android_getSalePageInitQuery.LayoutTemplate = Android_getSalePageInitQuery.LayoutTemplate.invoke(reader)

}
