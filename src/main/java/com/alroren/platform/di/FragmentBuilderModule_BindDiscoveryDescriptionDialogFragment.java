/*
 * Registers DiscoveryDescriptionDialogFragment with dagger.android. The nested subcomponent's
 * factory goes into the injector map under the fragment's class, so injecting an instance of that
 * class finds the injector that fills its @Inject fields.
 */
package com.alroren.platform.di;

import com.alroren.platform.discovery.DiscoveryDescriptionDialogFragment;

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
                FragmentBuilderModule_BindDiscoveryDescriptionDialogFragment.DiscoveryDescriptionDialogFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindDiscoveryDescriptionDialogFragment {
    // The class only holds declarations and is never instantiated.
    private FragmentBuilderModule_BindDiscoveryDescriptionDialogFragment() {}

    // @Binds adds no body: the subcomponent factory itself becomes the map value for this class
    // key. A second entry under the same key would be a duplicate binding.
    @Binds
    @ClassKey(DiscoveryDescriptionDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindDiscoveryDescriptionDialogFragment.DiscoveryDescriptionDialogFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface DiscoveryDescriptionDialogFragmentSubcomponent extends AndroidInjector<DiscoveryDescriptionDialogFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<DiscoveryDescriptionDialogFragment> {
        }
    }
}
