/*
 * Gives MainActivity its own injector: a subcomponent, also hosting the fragment bindings, whose
 * factory goes into Dagger's injector map keyed by MainActivity.class for the dispatching injector
 * to find.
 */
package com.alroren.platform.di;

import com.alroren.platform.MainActivity;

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
                ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.class
        }
)
public abstract class ActivityBuilderModule_BindMainActivity {
    // The private constructor blocks instances; the module only declares bindings.
    private ActivityBuilderModule_BindMainActivity() {}

    // @Binds aliases the subcomponent factory as the map value, with no extra provider method.
    @Binds
    @ClassKey(MainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory factory);

    // Installing FragmentBuilderModule here makes each fragment subcomponent a child of this one,
    // so those fragments can use MainActivity-level bindings.
    @Subcomponent(
            modules = {
                    FragmentBuilderModule.class
            }
    )
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
