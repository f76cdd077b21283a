/*
 * Empty InfoRepository implementation; both constructors ignore their arguments and keep no state.
 */
package app.infomodule.repository;

public final class DefaultInfoRepository implements InfoRepository {
    public DefaultInfoRepository() {

    }

    public DefaultInfoRepository(RepositoryConfig repositoryConfig) {

    }
}
