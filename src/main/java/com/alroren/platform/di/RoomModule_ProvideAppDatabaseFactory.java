/*
 * Exposes the AppDatabase held by RoomModule as a Factory with no dependencies of its own, since
 * the database already exists once the module is constructed.
 */
package com.alroren.platform.di;

import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code AppDatabase} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {

    private final RoomModule module;


    // The module must already be constructed, because its constructor is what builds the database.
    public RoomModule_ProvideAppDatabaseFactory(RoomModule module) {
        this.module = module;
    }


    @Override
    public AppDatabase get() {
        // Delegates to the static helper, so the null check is shared with callers that skip the
        // factory object.
        return provideAppDatabase(module);
    }


    public static RoomModule_ProvideAppDatabaseFactory create(RoomModule module) {
        return new RoomModule_ProvideAppDatabaseFactory(module);
    }


    public static AppDatabase provideAppDatabase(RoomModule instance) {
        return Preconditions.checkNotNull(instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
