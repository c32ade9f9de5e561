/*
 * Registers MediaBrowserService and AppMediaCompanionService with @ContributesAndroidInjector, so
 * Dagger's Android support builds a subcomponent that can inject each service.
 */
package com.alroren.platform.di;

import com.alroren.platform.AppMediaCompanionService;
import com.alroren.platform.auto.MediaBrowserService;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract MediaBrowserService contributeMediaBrowserService();

    @ContributesAndroidInjector
    abstract AppMediaCompanionService contributeAppMediaCompanionService();
}
