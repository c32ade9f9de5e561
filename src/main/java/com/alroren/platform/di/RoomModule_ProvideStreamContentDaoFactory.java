/*
 * Supplies StreamContentDao. get() takes the AppDatabase from dbProvider and passes it, with the
 * stored RoomModule, into a static helper that calls provideStreamContentDao.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.StreamContentDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code StreamContentDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideStreamContentDaoFactory implements Factory<StreamContentDao> {

    private final RoomModule module;
    // Resolved only inside get(), never in the constructor or create(), so building this factory
    // touches no database.
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvideStreamContentDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public StreamContentDao get() {
        return provideStreamContentDao(module, dbProvider.get());
    }


    public static RoomModule_ProvideStreamContentDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        return new RoomModule_ProvideStreamContentDaoFactory(module, dbProvider);
    }


    public static StreamContentDao provideStreamContentDao(RoomModule instance, AppDatabase db) {
        // Preconditions.checkNotNull rejects a null DAO with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideStreamContentDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
