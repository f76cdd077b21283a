/*
 * Predicate that is true only when the page type parses to PayChannelReturn.
 */
package app.core

import e.a.q3.pagetype.PageType2

object PayChannelReturnFilter : (String) -> Boolean {
    override fun invoke(pageType: String): Boolean = PageType2.from(pageType) == PageType2.PayChannelReturn
}
