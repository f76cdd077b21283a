package app.sidebar

/**
 * A predicate that accepts every index.
 */
object ReturnTrueLambda : Function1<Int, Boolean>{

    override fun invoke(p1: Int): Boolean {
        return true
    }

}
