/*
 * Adapts RoomModule.provideNewsDao to the Factory interface. get() reads the AppDatabase from its
 * provider and forwards both to a static helper that checks the result for null.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.NewsDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code NewsDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideNewsDaoFactory implements Factory<NewsDao> {

    private final RoomModule module;
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvideNewsDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public NewsDao get() {
        return provideNewsDao(module, dbProvider.get());
    }


    public static RoomModule_ProvideNewsDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        // Same as calling the constructor; offered as a static entry point alongside the static
        // provide method.
        return new RoomModule_ProvideNewsDaoFactory(module, dbProvider);
    }


    public static NewsDao provideNewsDao(RoomModule instance, AppDatabase db) {
        // A null NewsDao raises NullPointerException here with this message.
        return Preconditions.checkNotNull(instance.provideNewsDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
