/*
 * Fills an InterstitialActivity's dependencies after it is constructed: injectMembers first gives
 * the activity its Android injector through the base-class helper, then stores a Picasso instance
 * in its mPicasso field. Each call reads both values from the two providers held since
 * construction.
 */
package com.alroren.platform.streamplayer;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InterstitialActivity_MembersInjector implements MembersInjector<InterstitialActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Picasso> mPicassoProvider;

  public InterstitialActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Picasso> mPicassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<InterstitialActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Picasso> mPicassoProvider) {
    return new InterstitialActivity_MembersInjector(androidInjectorProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(InterstitialActivity instance) {
    // The base-class injector is set before the subclass's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * The method is static, so a caller can set the field without an injector instance.
   */
  public static void injectMPicasso(InterstitialActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
