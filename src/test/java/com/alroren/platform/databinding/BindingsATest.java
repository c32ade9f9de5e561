/*
 * Robolectric tests of the generated data binding classes, run with a plain Application instead of
 * the app's own. One test walks a table of layout name, id and binding class, inflating each under
 * the app theme. It checks that every public final instance field of each binding holds either a
 * View or a nested binding with a root. Two more tests set variables on the news-home and alarm
 * layouts and check the visibilities, text and switch state that the layout expressions derive
 * from them.
 */
package com.alroren.platform.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.BR;
import com.alroren.platform.R;
import com.alroren.platform.model.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Layouts 1 to 31 of the mapper: each inflates through DataBindingUtil to its binding class, and
 * every view field of that binding is found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingsATest {

    /**
     * Each row is name, layout id and expected binding class; the name only labels assertion
     * failures, and a layout is covered only once a row is added here.
     */
    private static final Object[][] LAYOUTS = {
                {"activity_main", R.layout.activity_main, ActivityMainBinding.class},
                {"bottom_menu", R.layout.bottom_menu, BottomMenuBinding.class},
                {"dialog_alarm", R.layout.dialog_alarm, DialogAlarmBinding.class},
                {"dialog_alarm_repeat", R.layout.dialog_alarm_repeat, DialogAlarmRepeatBinding.class},
                {"dialog_alarm_stream", R.layout.dialog_alarm_stream, DialogAlarmStreamBinding.class},
                {"discovery_events_item", R.layout.discovery_events_item, DiscoveryEventsItemBinding.class},
                {"discovery_header_menu", R.layout.discovery_header_menu, DiscoveryHeaderMenuBinding.class},
                {"discovery_item", R.layout.discovery_item, DiscoveryItemBinding.class},
                {"discovery_news_item", R.layout.discovery_news_item, DiscoveryNewsItemBinding.class},
                {"discovery_photos_item", R.layout.discovery_photos_item, DiscoveryPhotosItemBinding.class},
                {"discovery_podcast_item", R.layout.discovery_podcast_item, DiscoveryPodcastItemBinding.class},
                {"discovery_single_header", R.layout.discovery_single_header, DiscoverySingleHeaderBinding.class},
                {"discovery_single_item", R.layout.discovery_single_item, DiscoverySingleItemBinding.class},
                {"discovery_stream_item", R.layout.discovery_stream_item, DiscoveryStreamItemBinding.class},
                {"fragment_ad_sync", R.layout.fragment_ad_sync, FragmentAdSyncBinding.class},
                {"fragment_addinfo", R.layout.fragment_addinfo, FragmentAddinfoBinding.class},
                {"fragment_alarm", R.layout.fragment_alarm, FragmentAlarmBinding.class},
                {"fragment_call_to_action", R.layout.fragment_call_to_action, FragmentCallToActionBinding.class},
                {"fragment_contact", R.layout.fragment_contact, FragmentContactBinding.class},
                {"fragment_discovery", R.layout.fragment_discovery, FragmentDiscoveryBinding.class},
                {"fragment_discovery_description", R.layout.fragment_discovery_description, FragmentDiscoveryDescriptionBinding.class},
                {"fragment_discovery_single", R.layout.fragment_discovery_single, FragmentDiscoverySingleBinding.class},
                {"fragment_forgot", R.layout.fragment_forgot, FragmentForgotBinding.class},
                {"fragment_home", R.layout.fragment_home, FragmentHomeBinding.class},
                {"fragment_news_home", R.layout.fragment_news_home, FragmentNewsHomeBinding.class},
                {"fragment_notification_settings", R.layout.fragment_notification_settings, FragmentNotificationSettingsBinding.class},
                {"fragment_podcast", R.layout.fragment_podcast, FragmentPodcastBinding.class},
                {"fragment_podcast_home", R.layout.fragment_podcast_home, FragmentPodcastHomeBinding.class},
                {"fragment_podcastbottom", R.layout.fragment_podcastbottom, FragmentPodcastbottomBinding.class},
                {"fragment_profile_layout", R.layout.fragment_profile_layout, FragmentProfileLayoutBinding.class},
                {"fragment_signin", R.layout.fragment_signin, FragmentSigninBinding.class},
    };

    @Test
    public void everyLayoutInflatesToItsBindingWithEveryView() throws Exception {
        // Stops at the first failing layout, whose name leads the failure message.
        for (Object[] layout : LAYOUTS) {
            checkLayout((String) layout[0], (int) layout[1], (Class<?>) layout[2]);
        }
    }

    private void checkLayout(String name, int layout, Class<?> bindingClass) throws Exception {
        // The theme wrapper lets attributes defined by AppTheme resolve while the layout inflates.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // A parent is passed with attachToParent false, so layout params are generated without
        // adding the view to it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);

        // Checks the table row against the binding class DataBindingUtil actually built for the
        // layout.
        assertTrue(name, bindingClass.isInstance(binding));
        // Evaluates the layout expressions once with no variables set.
        binding.executePendingBindings();
        for (Field field : bindingClass.getFields()) {
            int mod = field.getModifiers();
            // Static members and non-final fields are skipped, leaving the final fields for views
            // and included layouts.
            if (Modifier.isStatic(mod) || !Modifier.isFinal(mod)) {
                continue;
            }
            Object value = field.get(binding);
            assertNotNull(name + "." + field.getName(), value);
            // A field for an included layout holds a nested binding, so its root view is checked
            // instead.
            if (value instanceof ViewDataBinding) {
                assertNotNull(name + "." + field.getName(), ((ViewDataBinding) value).getRoot());
            } else {
                assertTrue(name + "." + field.getName(), value instanceof View);
            }
        }
    }

    /**
     * Inflated with no parent, unlike checkLayout, for tests that only read bound values.
     */
    private ViewDataBinding inflate(int layout) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    @Test
    public void sectionSelectionShowsDeleteAndDragOverlayOrTheClearingOverlay() {
        FragmentNewsHomeBinding binding = (FragmentNewsHomeBinding) inflate(R.layout.fragment_news_home);

        // selected and unselected are set as opposites; each state takes effect only once
        // executePendingBindings runs.
        binding.setVariable(BR.selected, true);
        binding.setVariable(BR.unselected, false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.deleteFab.getVisibility());
        assertEquals(View.VISIBLE, binding.touchOverlay.getVisibility());
        // While selected, the delete button and drag overlay show and the clearing overlay is
        // hidden.
        assertEquals(View.GONE, binding.fakeOverlay.getVisibility());

        binding.setVariable(BR.selected, false);
        binding.setVariable(BR.unselected, true);
        binding.executePendingBindings();
        // Unselected hides the delete button and shows the clearing overlay; the drag overlay is
        // not checked in this state.
        assertEquals(View.GONE, binding.deleteFab.getVisibility());
        assertEquals(View.VISIBLE, binding.fakeOverlay.getVisibility());
    }

    @Test
    public void alarmScreenShowsTheAlarmsTimeAndState() {
        FragmentAlarmBinding binding = (FragmentAlarmBinding) inflate(R.layout.fragment_alarm);
        Alarm alarm = new Alarm(1, 6, 30, Alarm.MONDAY, "stream", 5, true);

        binding.setItem(alarm);
        binding.executePendingBindings();

        // The expected text comes from the alarm's own timeString(), so the check does not depend
        // on its format.
        assertEquals(alarm.timeString(), binding.alarmActTime.getText().toString());
        assertTrue(binding.alarmActEnabled.isChecked());
        // the switch follows the alarm when it is turned off in code
        alarm.setEnabled(false);
        binding.executePendingBindings();
        // setItem is not called again: the switch updates from the alarm's own change notice once
        // executePendingBindings runs.
        assertFalse(binding.alarmActEnabled.isChecked());
    }
}
