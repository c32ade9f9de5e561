/*
 * Wires NewsHomeFragment into dagger.android. The subcomponent declared below has its factory
 * placed in the class-keyed map that injection consults for this fragment type.
 */
package com.alroren.platform.di;

import com.alroren.platform.news.NewsHomeFragment;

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
                FragmentBuilderModule_BindNewsHomeFragment.NewsHomeFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindNewsHomeFragment {
    // Declarations only, so no instance is ever made.
    private FragmentBuilderModule_BindNewsHomeFragment() {}

    // Keyed by NewsHomeFragment.class. The value is typed loosely so that entries for all classes
    // fit one map.
    @Binds
    @ClassKey(NewsHomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindNewsHomeFragment.NewsHomeFragmentSubcomponent.Factory factory);

    // One subcomponent is built per fragment instance, and each can use parent bindings.
    @Subcomponent
    public interface NewsHomeFragmentSubcomponent extends AndroidInjector<NewsHomeFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NewsHomeFragment> {
        }
    }
}
