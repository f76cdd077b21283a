/*
 * A string predicate that is true only when PageType2 parses the value as JKOPay.
 */
package app.core

import e.a.q3.pagetype.PageType2

class IsJkoPayPredicate : (String) -> Boolean {
    companion object {
        val instance = IsJkoPayPredicate()
    }

    override fun invoke(value: String): Boolean {
        return PageType2.from(value) == PageType2.JKOPay
    }
}
