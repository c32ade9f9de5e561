/*
 * Adapts RoomModule.provideUtilitiesDao to Factory. get() resolves the AppDatabase from dbProvider
 * and hands it to the module through a static method that checks for null.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.UtilitiesDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code UtilitiesDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideUtilitiesDaoFactory implements Factory<UtilitiesDao> {

    private final RoomModule module;
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvideUtilitiesDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public UtilitiesDao get() {
        // The factory keeps no DAO of its own, so any reuse of the result depends on how the
        // caller caches it.
        return provideUtilitiesDao(module, dbProvider.get());
    }


    public static RoomModule_ProvideUtilitiesDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        return new RoomModule_ProvideUtilitiesDaoFactory(module, dbProvider);
    }


    public static UtilitiesDao provideUtilitiesDao(RoomModule instance, AppDatabase db) {
        // A null result raises NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUtilitiesDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
