/*
 * Wraps RoomModule.providePodcastDao. Each get() resolves the AppDatabase from its provider, and
 * the module method logs before returning the DAO.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.PodcastDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code PodcastDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvidePodcastDaoFactory implements Factory<PodcastDao> {

    private final RoomModule module;
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvidePodcastDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public PodcastDao get() {
        // Every call reaches the module method, so the log line appears once per get() on this
        // factory.
        return providePodcastDao(module, dbProvider.get());
    }


    public static RoomModule_ProvidePodcastDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        return new RoomModule_ProvidePodcastDaoFactory(module, dbProvider);
    }


    public static PodcastDao providePodcastDao(RoomModule instance, AppDatabase db) {
        // Throws NullPointerException with this message if the module returns null instead of a
        // DAO.
        return Preconditions.checkNotNull(instance.providePodcastDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
