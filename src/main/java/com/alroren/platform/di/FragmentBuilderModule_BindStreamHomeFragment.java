/*
 * Makes StreamHomeFragment injectable via dagger.android. The fragment's subcomponent factory goes
 * into the injector map keyed by StreamHomeFragment.class.
 */
package com.alroren.platform.di;

import com.alroren.platform.stream.StreamHomeFragment;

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
                FragmentBuilderModule_BindStreamHomeFragment.StreamHomeFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindStreamHomeFragment {
    // Private constructor: the class only declares bindings.
    private FragmentBuilderModule_BindStreamHomeFragment() {}

    // @Binds places the factory in the map without a wrapper. The same key bound twice would be a
    // duplicate entry.
    @Binds
    @ClassKey(StreamHomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindStreamHomeFragment.StreamHomeFragmentSubcomponent.Factory factory);

    // A separate instance is created for every StreamHomeFragment that is injected, extending the
    // parent graph.
    @Subcomponent
    public interface StreamHomeFragmentSubcomponent extends AndroidInjector<StreamHomeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StreamHomeFragment> {
        }
    }
}
