/*
 * A string predicate that is true when PageType2 parses the value as either LinePayConfirm or
 * LinePayCancel.
 */
package app.core

import e.a.q3.pagetype.PageType2

internal class IsLinePayPredicate : (String) -> Boolean {

    override fun invoke(value: String): Boolean {
        // The string is parsed a second time only when the first comparison is false.
        return PageType2.from(value) == PageType2.LinePayConfirm || PageType2.from(value) == PageType2.LinePayCancel
    }

    companion object {
        val instance = IsLinePayPredicate()
    }
}
