/*
 * Lets LoginFragment receive its @Inject fields through dagger.android. It binds the fragment's
 * subcomponent factory into the class-keyed injector map.
 */
package com.alroren.platform.di;

import com.alroren.platform.login.LoginFragment;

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
                FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindLoginFragment {
    // Private constructor: the module has only declarations.
    private FragmentBuilderModule_BindLoginFragment() {}

    // The entry under LoginFragment.class is this factory. A second binding with the same key
    // would be a duplicate.
    @Binds
    @ClassKey(LoginFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.Factory factory);

    // It is created once per injected fragment and reaches the parent graph's bindings.
    @Subcomponent
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<LoginFragment> {
        }
    }
}
