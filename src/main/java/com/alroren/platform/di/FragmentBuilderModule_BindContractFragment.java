/*
 * Gives ContactFragment its own injector: a subcomponent whose factory is placed in the
 * class-keyed injector map under MainActivity's subcomponent and found by the fragment's class.
 */
package com.alroren.platform.di;

import com.alroren.platform.contact.ContactFragment;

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
                FragmentBuilderModule_BindContractFragment.ContactFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindContractFragment {
    // The private constructor blocks instances; the module only declares bindings.
    private FragmentBuilderModule_BindContractFragment() {}

    // The key is ContactFragment.class, the return type, even though the class and method say
    // Contract.
    @Binds
    @ClassKey(ContactFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindContractFragment.ContactFragmentSubcomponent.Factory factory);

    // Having no modules, it injects only from MainActivity's and the app's bindings.
    @Subcomponent
    public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ContactFragment> {
        }
    }
}
