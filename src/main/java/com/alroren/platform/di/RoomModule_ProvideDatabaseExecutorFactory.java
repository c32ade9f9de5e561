/*
 * Returns the module's single-thread Executor as a Factory. The value is the same object the
 * module also passed to AlarmsDatabase.
 */
package com.alroren.platform.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * A {@link Factory} for {@code Executor} instances.
 *
 * <p>This class supports the {@code @Module}-annotated class {@link RoomModule}.
 *
 */
@SuppressWarnings({
        "NullableProblems",
        "unused"
})
public final class RoomModule_ProvideDatabaseExecutorFactory implements Factory<Executor> {

    private final RoomModule module;


    public RoomModule_ProvideDatabaseExecutorFactory(RoomModule module) {
        this.module = module;
    }


    @Override
    public Executor get() {
        // No provider field is needed, since provideDatabaseExecutor takes no arguments.
        return provideDatabaseExecutor(module);
    }


    public static RoomModule_ProvideDatabaseExecutorFactory create(RoomModule module) {
        return new RoomModule_ProvideDatabaseExecutorFactory(module);
    }


    public static Executor provideDatabaseExecutor(RoomModule instance) {
        // Every call yields the module's one executor, so tasks from all holders run in submission
        // order on one thread.
        return Preconditions.checkNotNull(instance.provideDatabaseExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
