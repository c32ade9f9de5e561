/*
 * Supplies AlarmDao by passing the AlarmsDatabase from its provider, rather than AppDatabase, to
 * RoomModule.provideAlarmDao. The static helper lets callers that already hold both objects skip
 * building a factory.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.AlarmDao;
import com.alroren.platform.model.AlarmsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code AlarmDao} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideAlarmDaoFactory implements Factory<AlarmDao> {

    private final RoomModule module;
    private final Provider<AlarmsDatabase> dbProvider;


    public RoomModule_ProvideAlarmDaoFactory(RoomModule module, Provider<AlarmsDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }


    @Override
    public AlarmDao get() {
        // The provider is read on every call, so each get() resolves the database again before
        // asking for the DAO.
        return provideAlarmDao(module, dbProvider.get());
    }


    public static RoomModule_ProvideAlarmDaoFactory create(RoomModule module, Provider<AlarmsDatabase> dbProvider) {
        return new RoomModule_ProvideAlarmDaoFactory(module, dbProvider);
    }


    public static AlarmDao provideAlarmDao(RoomModule instance, AlarmsDatabase db) {
        // A null DAO from the module becomes a NullPointerException here instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(instance.provideAlarmDao(db), "Cannot return null from a non-@Nullable @Provides method");
    }
}
