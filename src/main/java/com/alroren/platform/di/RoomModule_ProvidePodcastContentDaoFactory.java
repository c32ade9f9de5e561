/*
 * Creates PodcastContentDao through RoomModule.providePodcastContentDao. It gets the AppDatabase
 * from its provider at each get() call rather than at construction.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.PodcastContentDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code PodcastContentDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvidePodcastContentDaoFactory implements Factory<PodcastContentDao> {

    private final RoomModule module;
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvidePodcastContentDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public PodcastContentDao get() {
        // If the provider returns a new database each time, each DAO comes from that new database;
        // the factory caches nothing itself.
        return providePodcastContentDao(module, dbProvider.get());
    }


    public static RoomModule_ProvidePodcastContentDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        return new RoomModule_ProvidePodcastContentDaoFactory(module, dbProvider);
    }


    public static PodcastContentDao providePodcastContentDao(RoomModule instance, AppDatabase db) {
        // The static form lets code holding a RoomModule and an AppDatabase get the DAO with the
        // same null check and no factory instance.
        return Preconditions.checkNotNull(instance.providePodcastContentDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
