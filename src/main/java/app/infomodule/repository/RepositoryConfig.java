package app.infomodule.repository;

/**
 * Settings a repository may be built with; DefaultInfoRepository takes one and keeps nothing of it.
 */
public final class RepositoryConfig {
}
