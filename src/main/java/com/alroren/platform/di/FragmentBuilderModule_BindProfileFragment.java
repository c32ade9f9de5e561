/*
 * Lets ProfileFragment be injected through dagger.android. It binds the fragment's subcomponent
 * factory into the class-keyed map of injector factories.
 */
package com.alroren.platform.di;

import com.alroren.platform.profile.ProfileFragment;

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
                FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindProfileFragment {
    // The class has only declarations, so nothing constructs it.
    private FragmentBuilderModule_BindProfileFragment() {}

    // Keyed by ProfileFragment.class. The wildcard value type lets factories for different classes
    // share one map.
    @Binds
    @ClassKey(ProfileFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory factory);

    // It is created per injected instance, and its Factory takes that fragment.
    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }
}
