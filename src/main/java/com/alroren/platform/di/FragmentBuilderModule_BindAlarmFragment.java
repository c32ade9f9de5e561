/*
 * Gives AlarmFragment its own injector by placing a subcomponent factory in the class-keyed
 * injector map under MainActivity's subcomponent, where the fragment's injection looks it up by
 * class.
 */
package com.alroren.platform.di;

import com.alroren.platform.alarm.AlarmFragment;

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
                FragmentBuilderModule_BindAlarmFragment.AlarmFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindAlarmFragment {
    // The private constructor blocks instances; the module only declares bindings.
    private FragmentBuilderModule_BindAlarmFragment() {}

    // The map value is the factory, not an injector, so each injection builds a fresh
    // subcomponent.
    @Binds
    @ClassKey(AlarmFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindAlarmFragment.AlarmFragmentSubcomponent.Factory factory);

    // The subcomponent lists no modules and relies on its parents' bindings.
    @Subcomponent
    public interface AlarmFragmentSubcomponent extends AndroidInjector<AlarmFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AlarmFragment> {
        }
    }
}
