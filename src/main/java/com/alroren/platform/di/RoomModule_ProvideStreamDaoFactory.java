/*
 * Turns RoomModule.provideStreamDao into a Factory that looks up the AppDatabase each time get()
 * runs and forwards it to the module.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.StreamDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code StreamDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideStreamDaoFactory implements Factory<StreamDao> {

    private final RoomModule module;
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvideStreamDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public StreamDao get() {
        return provideStreamDao(module, dbProvider.get());
    }


    public static RoomModule_ProvideStreamDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        // Equivalent to the public constructor; both just store the two arguments.
        return new RoomModule_ProvideStreamDaoFactory(module, dbProvider);
    }


    public static StreamDao provideStreamDao(RoomModule instance, AppDatabase db) {
        // A null return from provideStreamDao becomes a NullPointerException with this message, so
        // the caller never receives null.
        return Preconditions.checkNotNull(instance.provideStreamDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
