/*
 * Connects HomeTutorialDialog to dagger.android. The module declares the dialog's subcomponent and
 * binds its factory into the injector map keyed by HomeTutorialDialog.class.
 */
package com.alroren.platform.di;

import com.alroren.platform.HomeTutorialDialog;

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
                FragmentBuilderModule_BindHomeTutorialDialogFragment.HomeTutorialDialogSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindHomeTutorialDialogFragment {
    // The class only carries annotations and abstract declarations, so nothing constructs it.
    private FragmentBuilderModule_BindHomeTutorialDialogFragment() {}

    // The key is the dialog class, and the entry is found only when the looked-up class is that
    // class.
    @Binds
    @ClassKey(HomeTutorialDialog.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindHomeTutorialDialogFragment.HomeTutorialDialogSubcomponent.Factory factory);

    // A fresh subcomponent is built for every dialog instance that gets injected.
    @Subcomponent
    public interface HomeTutorialDialogSubcomponent extends AndroidInjector<HomeTutorialDialog> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<HomeTutorialDialog> {
        }
    }
}
