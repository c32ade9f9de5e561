/*
 * Lets WebViewFragment be injected through dagger.android. It binds the fragment's subcomponent
 * factory into the class-keyed map of injector factories.
 */
package com.alroren.platform.di;

import com.alroren.platform.WebViewFragment;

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
                FragmentBuilderModule_BindWebViewFragment.WebViewFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindWebViewFragment {
    // Declarations only, so the class is never instantiated.
    private FragmentBuilderModule_BindWebViewFragment() {}

    // The key is WebViewFragment.class, and the entry is found only when the looked-up class is
    // that class.
    @Binds
    @ClassKey(WebViewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindWebViewFragment.WebViewFragmentSubcomponent.Factory factory);

    // It is created once per injected fragment, and its Factory takes that fragment instance.
    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<WebViewFragment> {
        }
    }
}
