/*
 * Connects PodcastHomeFragment to dagger.android injection. The module declares the fragment's
 * subcomponent and stores its factory in the injector map under PodcastHomeFragment.class.
 */
package com.alroren.platform.di;

import com.alroren.platform.podcasthome.PodcastHomeFragment;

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
                FragmentBuilderModule_BindPodcastHomeFragment.PodcastHomeFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindPodcastHomeFragment {
    // Private constructor: the module carries declarations only.
    private FragmentBuilderModule_BindPodcastHomeFragment() {}

    // @Binds with no body puts the factory into the map. A key bound twice would be a duplicate
    // binding.
    @Binds
    @ClassKey(PodcastHomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindPodcastHomeFragment.PodcastHomeFragmentSubcomponent.Factory factory);

    // Each injected fragment gets its own instance of this subcomponent, which can see the parent
    // graph's bindings.
    @Subcomponent
    public interface PodcastHomeFragmentSubcomponent extends AndroidInjector<PodcastHomeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PodcastHomeFragment> {
        }
    }
}
