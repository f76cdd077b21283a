package app.ixrorix

/**
 * Each call builds a new view-model factory wrapping a fresh repository, so nothing is shared
 * between calls.
 */
object IxroRixRepositoryFactory : () -> Any {

    override fun invoke(): Any {
        return IxroRixListViewModelFactory(IxroRixListRepository())
    }
}
