/*
 * Builds the SalePageCategoryList fragment from a ResponseReader for the ChildList fragments path,
 * passing the reader unchanged to the fragment's companion invoke.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.SalePageCategoryList

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSalePageCategoryListQueryChildListFragmentsCompanionInvokeSalePageCategoryListClosure1x1 :
    (
    @ParameterName(name = "reader") ResponseReader
) -> SalePageCategoryList {
    override fun invoke(reader: ResponseReader): SalePageCategoryList {
        return SalePageCategoryList.invoke(reader)
    }
}
