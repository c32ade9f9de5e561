/*
 * Registers MoreInfoFragment for dagger.android injection. The fragment gets its own subcomponent,
 * whose factory is stored in the injector map under MoreInfoFragment.class.
 */
package com.alroren.platform.di;

import com.alroren.platform.signup.MoreInfoFragment;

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
                FragmentBuilderModule_BindMoreInfoFragment.MoreInfoFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindMoreInfoFragment {
    // The class is never instantiated, since it only declares bindings.
    private FragmentBuilderModule_BindMoreInfoFragment() {}

    // @Binds reuses the factory as the map value without wrapping it. The key must be unique among
    // all injector entries.
    @Binds
    @ClassKey(MoreInfoFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindMoreInfoFragment.MoreInfoFragmentSubcomponent.Factory factory);

    // Its Factory receives the fragment and produces the injector used on it.
    @Subcomponent
    public interface MoreInfoFragmentSubcomponent extends AndroidInjector<MoreInfoFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MoreInfoFragment> {
        }
    }
}
