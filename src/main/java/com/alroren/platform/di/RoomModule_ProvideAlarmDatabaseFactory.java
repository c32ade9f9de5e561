/*
 * Hands out the AlarmsDatabase that RoomModule built in its constructor. No provider is needed,
 * because the module method takes no arguments.
 */
package com.alroren.platform.di;

import com.alroren.platform.model.AlarmsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code AlarmsDatabase} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideAlarmDatabaseFactory implements Factory<AlarmsDatabase> {

    private final RoomModule module;


    public RoomModule_ProvideAlarmDatabaseFactory(RoomModule module) {
        this.module = module;
    }


    @Override
    public AlarmsDatabase get() {
        // Each call returns the module's single field, so repeated get() calls yield the same
        // object.
        return provideAlarmDatabase(module);
    }


    public static RoomModule_ProvideAlarmDatabaseFactory create(RoomModule module) {
        return new RoomModule_ProvideAlarmDatabaseFactory(module);
    }


    public static AlarmsDatabase provideAlarmDatabase(RoomModule instance) {
        // Throws NullPointerException with this message if the module's field were null.
        return Preconditions.checkNotNull(instance.provideAlarmDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
