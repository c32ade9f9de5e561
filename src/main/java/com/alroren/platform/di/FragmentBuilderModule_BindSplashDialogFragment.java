/*
 * Wires SplashDialogFragment into dagger.android. The module binds the factory of the fragment's
 * own subcomponent into the class-keyed injector map that injection looks up.
 */
package com.alroren.platform.di;

import com.alroren.platform.SplashDialogFragment;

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
                FragmentBuilderModule_BindSplashDialogFragment.SplashDialogFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindSplashDialogFragment {
    // Nothing constructs this class, which carries only annotations and abstract members.
    private FragmentBuilderModule_BindSplashDialogFragment() {}

    // The entry is found only when the looked-up class is SplashDialogFragment.class itself.
    @Binds
    @ClassKey(SplashDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindSplashDialogFragment.SplashDialogFragmentSubcomponent.Factory factory);

    // Its Factory produces one subcomponent for each dialog instance, with access to the parent
    // bindings.
    @Subcomponent
    public interface SplashDialogFragmentSubcomponent extends AndroidInjector<SplashDialogFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SplashDialogFragment> {
        }
    }
}
