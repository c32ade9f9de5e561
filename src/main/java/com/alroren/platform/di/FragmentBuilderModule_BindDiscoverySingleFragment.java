/*
 * Wires DiscoverySingleFragment into dagger.android injection. It declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the injector map keyed by
 * DiscoverySingleFragment.class.
 */
package com.alroren.platform.di;

import com.alroren.platform.discovery.DiscoverySingleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * For Dependency Injection.
 */

@Module(
        subcomponents = {
                FragmentBuilderModule_BindDiscoverySingleFragment.DiscoverySingleFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindDiscoverySingleFragment {
    // Declarations only, so instantiation is blocked.
    private FragmentBuilderModule_BindDiscoverySingleFragment() {}

    // The factory is exposed as AndroidInjector.Factory<?> so that factories for different classes
    // can share one map. Duplicate keys across modules would clash.
    @Binds
    @ClassKey(DiscoverySingleFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindDiscoverySingleFragment.DiscoverySingleFragmentSubcomponent.Factory factory);

    // Its Factory builds the injector for each fragment instance it is given.
    @Subcomponent
    public interface DiscoverySingleFragmentSubcomponent extends AndroidInjector<DiscoverySingleFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DiscoverySingleFragment> {
        }
    }
}
