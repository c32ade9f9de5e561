/*
 * Gives AdSyncFragment its own injector: a subcomponent whose factory goes into the class-keyed
 * injector map under MainActivity's subcomponent, where the dispatching injector looks it up to
 * fill the fragment's fields.
 */
package com.alroren.platform.di;

import com.alroren.platform.ad.AdSyncFragment;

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
                FragmentBuilderModule_BindAdSyncFragment.AdSyncFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindAdSyncFragment {
    // The private constructor blocks instances; the module only declares bindings.
    private FragmentBuilderModule_BindAdSyncFragment() {}

    // Maps AdSyncFragment.class to the subcomponent factory; a duplicate key fails graph
    // validation.
    @Binds
    @ClassKey(AdSyncFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindAdSyncFragment.AdSyncFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface AdSyncFragmentSubcomponent extends AndroidInjector<AdSyncFragment> {
        /**
         * Its create(fragment) builds the subcomponent seeded with that fragment.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AdSyncFragment> {
        }
    }
}
