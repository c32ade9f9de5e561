/*
 * Produces CallToActionContentDao on demand. get() fetches the AppDatabase from its provider and
 * hands it, with the stored RoomModule, to a static method that calls
 * provideCallToActionContentDao and refuses a null answer.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.CallToActionContentDao;
import com.alroren.platform.repo.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code CallToActionContentDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideCallToActionContentDaoFactory implements Factory<CallToActionContentDao> {

    private final RoomModule module;
    // Held as a Provider rather than the database itself, so the database is not resolved until
    // the first get().
    private final Provider<AppDatabase> dbProvider;


    public RoomModule_ProvideCallToActionContentDaoFactory(RoomModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public CallToActionContentDao get() {
        return provideCallToActionContentDao(module, dbProvider.get());
    }


    public static RoomModule_ProvideCallToActionContentDaoFactory create(RoomModule module, Provider<AppDatabase> dbProvider) {
        return new RoomModule_ProvideCallToActionContentDaoFactory(module, dbProvider);
    }


    public static CallToActionContentDao provideCallToActionContentDao(RoomModule instance, AppDatabase db) {
        // The null check turns a null DAO into an immediate NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideCallToActionContentDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
