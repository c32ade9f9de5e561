/*
 * Registers PodcastFragment with dagger.android. Its subcomponent factory is bound into the
 * class-keyed injector map, which is how the fragment's @Inject fields get filled.
 */
package com.alroren.platform.di;

import com.alroren.platform.podcasthome.PodcastFragment;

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
                FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindPodcastFragment {
    // Never instantiated, since the class holds only binding declarations.
    private FragmentBuilderModule_BindPodcastFragment() {}

    // The looked-up class must be PodcastFragment.class itself for this entry to be found.
    @Binds
    @ClassKey(PodcastFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent.Factory factory);

    // Its Factory builds a fresh subcomponent for each PodcastFragment that is injected.
    @Subcomponent
    public interface PodcastFragmentSubcomponent extends AndroidInjector<PodcastFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PodcastFragment> {
        }
    }
}
