/*
 * Gives BottomPlayerFragment its own injector: a subcomponent whose factory sits in the
 * class-keyed injector map beneath MainActivity's subcomponent, found by the fragment's class when
 * injection runs.
 */
package com.alroren.platform.di;

import com.alroren.platform.bottomplayer.BottomPlayerFragment;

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
                FragmentBuilderModule_BindBottomPlayerFragment.BottomPlayerFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindBottomPlayerFragment {
    // The private constructor blocks instances; the module only declares bindings.
    private FragmentBuilderModule_BindBottomPlayerFragment() {}

    // The key is BottomPlayerFragment.class; a second factory with that key fails graph
    // validation.
    @Binds
    @ClassKey(BottomPlayerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindBottomPlayerFragment.BottomPlayerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface BottomPlayerFragmentSubcomponent extends AndroidInjector<BottomPlayerFragment> {
        /**
         * create(fragment) seeds the subcomponent with the instance whose fields it then fills.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<BottomPlayerFragment> {
        }
    }
}
