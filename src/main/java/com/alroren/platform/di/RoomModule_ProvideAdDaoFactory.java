/*
 * Wraps RoomModule.provideAdDao as a Factory. get() pulls the AppDatabase from its provider and
 * passes it, with the stored module, to a static helper that rejects a null result.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.AdDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code AdDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideAdDaoFactory implements Factory<AdDao> {

    private final RoomModule module;
    // Queried afresh on each get(), so whether the database is shared depends on the provider's
    // own scoping, not on this class.
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvideAdDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public AdDao get() {
        return provideAdDao(module, dbProvider.get());
    }


    public static RoomModule_ProvideAdDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        return new RoomModule_ProvideAdDaoFactory(module, dbProvider);
    }


    public static AdDao provideAdDao(RoomModule instance, AppDatabase db) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module returns null.
        return Preconditions.checkNotNull(instance.provideAdDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
