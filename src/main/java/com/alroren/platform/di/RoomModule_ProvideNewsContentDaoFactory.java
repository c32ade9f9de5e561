/*
 * Gives out NewsContentDao instances. It resolves the AppDatabase from a Provider on each get()
 * and passes it, together with the RoomModule captured at construction, to a static helper.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.NewsContentDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code NewsContentDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideNewsContentDaoFactory implements Factory<NewsContentDao> {

    private final RoomModule module;
    // Kept as a Provider so the database is looked up lazily, only when a DAO is asked for.
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvideNewsContentDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public NewsContentDao get() {
        return provideNewsContentDao(module, dbProvider.get());
    }


    public static RoomModule_ProvideNewsContentDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        return new RoomModule_ProvideNewsContentDaoFactory(module, dbProvider);
    }


    public static NewsContentDao provideNewsContentDao(RoomModule instance, AppDatabase db) {
        // Throws NullPointerException with this message if provideNewsContentDao ever returns
        // null.
        return Preconditions.checkNotNull(instance.provideNewsContentDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
