/*
 * Builds an InstallmentList from a ResponseReader via its companion invoke; the MainInfo
 * installment-list item callback delegates here.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

object MainInfoInstallmentListReader1 : (ResponseReader) -> Android_salePage_extraQuery.InstallmentList {
    override fun invoke(reader: ResponseReader): Android_salePage_extraQuery.InstallmentList = Android_salePage_extraQuery.InstallmentList.invoke(reader)
}
