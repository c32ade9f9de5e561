/*
 * Gives InterstitialActivity its own injector: a subcomponent whose factory goes into Dagger's
 * class-keyed injector map, where the dispatching injector finds it by the activity's class and
 * fills its fields.
 */
package com.alroren.platform.di;

import com.alroren.platform.streamplayer.InterstitialActivity;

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
                ActivityBuilderModule_BindInterstitialActivity.InterstitialActivitySubcomponent.class
        }
)
public abstract class ActivityBuilderModule_BindInterstitialActivity {
    // The private constructor blocks instances; the module only declares bindings.
    private ActivityBuilderModule_BindInterstitialActivity() {}

    // Puts the factory under the key InterstitialActivity.class; a second entry with that key
    // fails graph validation.
    @Binds
    @ClassKey(InterstitialActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityBuilderModule_BindInterstitialActivity.InterstitialActivitySubcomponent.Factory factory);

    // This subcomponent lists no modules, so it injects only from its parent's bindings.
    @Subcomponent
    public interface InterstitialActivitySubcomponent extends AndroidInjector<InterstitialActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<InterstitialActivity> {
        }
    }
}
