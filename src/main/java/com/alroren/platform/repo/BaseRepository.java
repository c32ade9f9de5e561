package com.alroren.platform.repo;

/**
 * A repository that can tell which one it is.
 */
public interface BaseRepository {

    RepositoryType getType();
}
