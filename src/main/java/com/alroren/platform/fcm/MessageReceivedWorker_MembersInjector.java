/*
 * Assigns MessageReceivedWorker's Picasso field. injectMembers takes one instance from the
 * provider and passes it to the static injectPicasso, which writes the package-private field
 * directly.
 */
package com.alroren.platform.fcm;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageReceivedWorker_MembersInjector implements MembersInjector<MessageReceivedWorker> {
  private final Provider<Picasso> picassoProvider;

  public MessageReceivedWorker_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<MessageReceivedWorker> create(Provider<Picasso> picassoProvider) {
    return new MessageReceivedWorker_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(MessageReceivedWorker instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(MessageReceivedWorker instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
