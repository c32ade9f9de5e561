/*
 * Dagger module listing the fragments that can be injected. Each abstract method stands for one
 * fragment subcomponent, chosen by its return type, and is paired with a
 * FragmentBuilderModule_Bind class holding its map entry. Because MainActivity's subcomponent
 * installs this module, these fragment injectors are its children and can use its bindings as well
 * as the app-wide ones.
 */
package com.alroren.platform.di;

import com.alroren.platform.HomeFragment;
import com.alroren.platform.HomeTutorialDialog;
import com.alroren.platform.SplashDialogFragment;
import com.alroren.platform.WebViewFragment;
import com.alroren.platform.ad.AdSyncFragment;
import com.alroren.platform.alarm.AlarmFragment;
import com.alroren.platform.bottomplayer.BottomPlayerFragment;
import com.alroren.platform.contact.ContactFragment;
import com.alroren.platform.discovery.DiscoveryDescriptionDialogFragment;
import com.alroren.platform.discovery.DiscoveryFragment;
import com.alroren.platform.discovery.DiscoverySingleFragment;
import com.alroren.platform.forgot.ForgotFragment;
import com.alroren.platform.login.LoginFragment;
import com.alroren.platform.news.NewsHomeFragment;
import com.alroren.platform.notifications.NotificationSettingsFragment;
import com.alroren.platform.podcasthome.PodcastFragment;
import com.alroren.platform.podcasthome.PodcastHomeFragment;
import com.alroren.platform.profile.ProfileFragment;
import com.alroren.platform.signup.MoreInfoFragment;
import com.alroren.platform.signup.SignUpFragment;
import com.alroren.platform.stream.StreamHomeFragment;
import com.alroren.platform.streamplayer.StreamPlayerFragment;
import com.alroren.platform.utilities.UtilitiesHomeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * For Dependency Injection.
 */

@Module
abstract class FragmentBuilderModule {

    /**
     * Method names only label the paired class: bindAdSyncFragment pairs with
     * FragmentBuilderModule_BindAdSyncFragment, so renaming a method renames that class and any
     * code that names it.
     */
    @ContributesAndroidInjector
    abstract AdSyncFragment bindAdSyncFragment();

    @ContributesAndroidInjector
    abstract AlarmFragment bindAlarmFragment();

    /**
     * The suppression only silences warnings, since nothing calls these methods and Dagger reads
     * just the signature; the map key comes from the return type ContactFragment, not the method
     * name.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract ContactFragment bindContractFragment();

    /**
     * Dialog fragments are registered the same way, keyed by their own class.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract DiscoveryDescriptionDialogFragment bindDiscoveryDescriptionDialogFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract DiscoveryFragment bindDiscoveryFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract DiscoverySingleFragment bindDiscoverySingleFragment();

    /**
     * Each fragment class may appear once here; listing one twice puts two factories under the
     * same map key and fails graph validation.
     */
    @ContributesAndroidInjector
    abstract ForgotFragment bindForgetFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract HomeFragment bindHomeFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract HomeTutorialDialog bindHomeTutorialDialogFragment();

    @ContributesAndroidInjector
    abstract LoginFragment bindLoginFragment();

    @ContributesAndroidInjector
    abstract MoreInfoFragment bindMoreInfoFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract UtilitiesHomeFragment bindUtilitiesHomeFragment();

    /**
     * Like the others, this fragment's subcomponent has no modules of its own and draws on
     * MainActivity's and the app's bindings.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract BottomPlayerFragment bindBottomPlayerFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract SignUpFragment bindSignUpFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract StreamHomeFragment bindStreamHomeFragment();

    /**
     * InterstitialActivity's subcomponent installs none of these fragment bindings, so a fragment
     * listed here finds no factory through that activity.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract StreamPlayerFragment bindStreamPlayerFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract NewsHomeFragment bindNewsHomeFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract ProfileFragment bindProfileFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract NotificationSettingsFragment bindNotificationSettingsFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract PodcastHomeFragment bindPodcastHomeFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract PodcastFragment bindPodcastFragment();

    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract WebViewFragment bindWebViewFragment();

    /**
     * Adding a new injectable fragment means another method here in the same form.
     */
    @SuppressWarnings("unused")
    @ContributesAndroidInjector
    abstract SplashDialogFragment bindSplashDialogFragment();
}
