/*
 * Builds one LayoutTemplate from a response reader by forwarding to LayoutTemplate.invoke; list
 * item readers hand it to readObject.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

object LayoutTemplateReader : Function1<ResponseReader, Android_getSalePageInit_v2Query.LayoutTemplate> {
    override fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.LayoutTemplate = Android_getSalePageInit_v2Query.LayoutTemplate.invoke(reader)
}
