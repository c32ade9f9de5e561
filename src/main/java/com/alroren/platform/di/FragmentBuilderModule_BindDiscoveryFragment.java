/*
 * Lets DiscoveryFragment be injected through dagger.android. It places a factory for a dedicated
 * subcomponent into the class-keyed map of injector factories.
 */
package com.alroren.platform.di;

import com.alroren.platform.discovery.DiscoveryFragment;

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
                FragmentBuilderModule_BindDiscoveryFragment.DiscoveryFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindDiscoveryFragment {
    private FragmentBuilderModule_BindDiscoveryFragment() {}

    // The map key is the fragment class itself. The looked-up class must match this key for the
    // entry to be found.
    @Binds
    @ClassKey(DiscoveryFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindDiscoveryFragment.DiscoveryFragmentSubcomponent.Factory factory);

    // A new subcomponent is created for each injected fragment instance, and it can use the
    // bindings of its parent graph.
    @Subcomponent
    public interface DiscoveryFragmentSubcomponent extends AndroidInjector<DiscoveryFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DiscoveryFragment> {
        }
    }
}
