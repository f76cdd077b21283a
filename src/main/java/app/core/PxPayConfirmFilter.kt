/*
 * Predicate that is true when the page type parses to PXPayConfirm or PXPayCancel.
 */
package app.core

import e.a.q3.pagetype.PageType2

object PxPayConfirmFilter : (String) -> Boolean {
    override fun invoke(pageType: String): Boolean = PageType2.from(pageType) == PageType2.PXPayConfirm || PageType2.from(pageType) == PageType2.PXPayCancel
}
