/*
 * Makes NotificationSettingsFragment injectable with dagger.android. A subcomponent for the
 * fragment is declared, and its factory is bound into the injector map keyed by
 * NotificationSettingsFragment.class.
 */
package com.alroren.platform.di;

import com.alroren.platform.notifications.NotificationSettingsFragment;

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
                FragmentBuilderModule_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.class
        }
)
public abstract class FragmentBuilderModule_BindNotificationSettingsFragment {
    // Blocks construction, because the module only holds abstract declarations and annotations.
    private FragmentBuilderModule_BindNotificationSettingsFragment() {}

    // The factory itself is the map value under this key. Binding the same key again elsewhere
    // would be a duplicate.
    @Binds
    @ClassKey(NotificationSettingsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.Factory factory);

    // A new one is created for each fragment instance that is injected, extending the parent
    // graph.
    @Subcomponent
    public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {
        }
    }
}
