/*
 * A Dagger factory for ContactRepository, which has no dependencies. create() returns one shared
 * factory, while get() and newInstance() build a new repository on each call.
 */
package com.alroren.platform.repo;

import dagger.internal.Factory;

public final class ContactRepository_Factory implements Factory<ContactRepository> {
  @Override
  public ContactRepository get() {
    return newInstance();
  }

  public static ContactRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactRepository newInstance() {
    return new ContactRepository();
  }

  /**
   * The holder's static field is initialised on first use of create(), which gives lazy,
   * thread-safe creation through class initialisation.
   */
  private static final class InstanceHolder {
    private static final ContactRepository_Factory INSTANCE = new ContactRepository_Factory();
  }
}
