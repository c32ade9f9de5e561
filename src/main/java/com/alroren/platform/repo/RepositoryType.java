package com.alroren.platform.repo;

/**
 * The repositories that implement BaseRepository.
 */
public enum RepositoryType {
    FEED_REPO
}
