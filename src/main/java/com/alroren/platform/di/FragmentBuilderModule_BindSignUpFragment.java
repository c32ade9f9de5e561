/*
 * Registers SignUpFragment for dagger.android injection. A dedicated subcomponent is declared, and
 * its factory is bound into the injector map under SignUpFragment.class.
 */
package com.alroren.platform.di;

import com.alroren.platform.signup.SignUpFragment;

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
                FragmentBuilderModule_BindSignUpFragment.SignUpFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindSignUpFragment {
    // Instantiation is blocked, since the class holds declarations only.
    private FragmentBuilderModule_BindSignUpFragment() {}

    // The map entry under this key is the factory itself. A duplicate key would conflict.
    @Binds
    @ClassKey(SignUpFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindSignUpFragment.SignUpFragmentSubcomponent.Factory factory);

    // A fresh subcomponent serves each SignUpFragment instance that is injected.
    @Subcomponent
    public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SignUpFragment> {
        }
    }
}
