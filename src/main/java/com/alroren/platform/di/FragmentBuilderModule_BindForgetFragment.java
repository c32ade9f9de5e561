/*
 * Makes ForgotFragment injectable via dagger.android. A subcomponent factory is bound into the
 * injector map under ForgotFragment.class, even though the module's name says "Forget".
 */
package com.alroren.platform.di;

import com.alroren.platform.forgot.ForgotFragment;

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
                FragmentBuilderModule_BindForgetFragment.ForgotFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindForgetFragment {
    private FragmentBuilderModule_BindForgetFragment() {}

    // Keyed by ForgotFragment.class. Injecting that fragment finds this factory and nothing else.
    @Binds
    @ClassKey(ForgotFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindForgetFragment.ForgotFragmentSubcomponent.Factory factory);

    // Each injection creates one of these subcomponents. Its graph extends the parent's bindings.
    @Subcomponent
    public interface ForgotFragmentSubcomponent extends AndroidInjector<ForgotFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ForgotFragment> {
        }
    }
}
