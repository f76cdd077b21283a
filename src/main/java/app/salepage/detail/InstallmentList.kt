/*
 * Maps one installment option from the sale-page extra query into a data class.
 */
package app.salepage.detail

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class InstallmentList(
    @JvmField val hasInterest: Boolean?,
    @JvmField val bankList: List<String?>,
    @JvmField val displayName: String?
) {
    /**
     * A null bank list becomes empty, so callers can iterate it without a null check.
     */
    constructor(installmentLis: Android_salePage_extraQuery.InstallmentList) : this(
        installmentLis.hasInterest,
        installmentLis.bankList?.toList().orEmpty(),
        installmentLis.displayName
    )
}
