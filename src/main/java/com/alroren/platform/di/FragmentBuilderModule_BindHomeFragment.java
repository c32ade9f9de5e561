/*
 * Registers HomeFragment for dagger.android injection. The fragment's subcomponent factory is put
 * into the class-keyed map of injector factories that dispatching injection consults.
 */
package com.alroren.platform.di;

import com.alroren.platform.HomeFragment;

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
                FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindHomeFragment {
    private FragmentBuilderModule_BindHomeFragment() {}

    // A @Binds entry with no body. The same key bound twice would be a duplicate map entry.
    @Binds
    @ClassKey(HomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory factory);

    // Its Factory takes the fragment instance and returns the injector that fills its fields.
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
