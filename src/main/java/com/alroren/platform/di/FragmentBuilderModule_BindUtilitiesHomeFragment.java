/*
 * Connects UtilitiesHomeFragment to dagger.android injection. The module declares the fragment's
 * subcomponent and binds that subcomponent's factory into the injector map under
 * UtilitiesHomeFragment.class.
 */
package com.alroren.platform.di;

import com.alroren.platform.utilities.UtilitiesHomeFragment;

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
                FragmentBuilderModule_BindUtilitiesHomeFragment.UtilitiesHomeFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindUtilitiesHomeFragment {
    // Blocks construction, since the module consists of annotations and abstract declarations.
    private FragmentBuilderModule_BindUtilitiesHomeFragment() {}

    // The factory becomes the map value for this key with no generated body. A second binding
    // under the key would be a duplicate.
    @Binds
    @ClassKey(UtilitiesHomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindUtilitiesHomeFragment.UtilitiesHomeFragmentSubcomponent.Factory factory);

    // A fresh subcomponent serves each injected UtilitiesHomeFragment and can see the bindings of
    // its parent graph.
    @Subcomponent
    public interface UtilitiesHomeFragmentSubcomponent extends AndroidInjector<UtilitiesHomeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<UtilitiesHomeFragment> {
        }
    }
}
