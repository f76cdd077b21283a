/*
 * A stateless Int-to-Boolean function that ignores the index and always returns true.
 */
package app.sidebar

object ReturnTrueLambda : Function1<Int, Boolean>{

    override fun invoke(index: Int): Boolean {
        return true
    }

}
