/*
 * Dagger module listing the activities that get their own injector subcomponent; each method's
 * return type picks the activity.
 */
package com.alroren.platform.di;

import com.alroren.platform.MainActivity;
import com.alroren.platform.streamplayer.InterstitialActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * For Dependency Injection.
 */

@Module
abstract class ActivityBuilderModule {

    /**
     * MainActivity's subcomponent also installs the fragment bindings, so fragment injectors sit
     * under it.
     */
    @ContributesAndroidInjector(modules = FragmentBuilderModule.class)
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector
    abstract InterstitialActivity bindInterstitialActivity();
}
