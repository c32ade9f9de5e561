/*
 * Registers StreamPlayerFragment with dagger.android. A subcomponent for the fragment is declared,
 * and its factory is stored in the class-keyed injector map used to fill its @Inject fields.
 */
package com.alroren.platform.di;

import com.alroren.platform.streamplayer.StreamPlayerFragment;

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
                FragmentBuilderModule_BindStreamPlayerFragment.StreamPlayerFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindStreamPlayerFragment {
    // The class is never instantiated, since it holds declarations only.
    private FragmentBuilderModule_BindStreamPlayerFragment() {}

    // Keyed by StreamPlayerFragment.class. The value is typed loosely so that it fits alongside
    // entries for other classes.
    @Binds
    @ClassKey(StreamPlayerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindStreamPlayerFragment.StreamPlayerFragmentSubcomponent.Factory factory);

    // One is built per fragment instance, and its Factory receives that instance.
    @Subcomponent
    public interface StreamPlayerFragmentSubcomponent extends AndroidInjector<StreamPlayerFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<StreamPlayerFragment> {
        }
    }
}
