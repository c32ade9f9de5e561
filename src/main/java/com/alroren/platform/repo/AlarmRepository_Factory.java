/*
 * A Dagger factory for AlarmRepository. Each get() pulls one Context, executor and DAO from the
 * providers and calls the package-private constructor, so every call builds a new repository. Any
 * sharing of a single instance has to come from whatever wraps this factory.
 */
package com.alroren.platform.repo;

import android.content.Context;

import com.alroren.platform.model.AlarmDao;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AlarmRepository_Factory implements Factory<AlarmRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<AlarmDao> alarmDaoProvider;

  public AlarmRepository_Factory(
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider,
      Provider<AlarmDao> alarmDaoProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.alarmDaoProvider = alarmDaoProvider;
  }

  @Override
  public AlarmRepository get() {
    return newInstance(contextProvider.get(), executorProvider.get(), alarmDaoProvider.get());
  }

  public static AlarmRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<Executor> executorProvider,
      Provider<AlarmDao> alarmDaoProvider) {
    return new AlarmRepository_Factory(contextProvider, executorProvider, alarmDaoProvider);
  }

  /**
   * Being in the same package as AlarmRepository lets this call reach the package-private
   * constructor.
   */
  public static AlarmRepository newInstance(Context context, Executor executor, AlarmDao alarmDao) {
    return new AlarmRepository(context, executor, alarmDao);
  }
}
