/*
 * Drives the Discover tab of MainActivity end to end through ScreenRig, with one StandIn started
 * before all tests and stopped after them. Each test launches the activity, opens Discover from
 * the bottom menu and reads state back from adapters. Discover titles come from
 * DiscoveryRecyclerViewAdapter items, and home titles from the sections of
 * HomeRecyclerViewAdapter. Swipes call RecyclerItemTouchHelper.onSwiped directly on a laid-out
 * holder instead of sending touch events. settle and advance let queued and delayed work run
 * before each assertion. The logged-in tests first sign up with an email of their own.
 */
package com.alroren.platform.discovery;

import static com.alroren.platform.widget.ScreenRig.click;
import static com.alroren.platform.widget.ScreenRig.settle;
import static com.alroren.platform.widget.ScreenRig.shown;
import static com.alroren.platform.widget.ScreenRig.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alroren.platform.HomeFragment;
import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.login.LoginFragment;
import com.alroren.platform.widget.HomeRecyclerViewAdapter;
import com.alroren.platform.widget.RecyclerItemTouchHelper;
import com.alroren.platform.widget.ScreenRig;
import com.jacobsmedia.view.ListDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Discover against the stand-in's sample feeds: the list, its filters and search, the swipe
 * actions (logged in, and logged out through the log-in screen), refresh, the intro dialog and a
 * feed's single page with its add-to-home button.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryScreenTest {

    /**
     * Every test in the class runs against this same instance.
     */
    private static StandIn sStandIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sStandIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.stop();
    }

    /**
     * Taps the Discover menu item and waits 2000 ms, then casts whatever fragment is in
     * home_container. If another fragment is there, this fails with ClassCastException.
     */
    private static DiscoveryFragment openDiscover(MainActivity activity) {
        activity.findViewById(R.id.menu_discover).performClick();
        settle(2000);
        return (DiscoveryFragment) shown(activity, R.id.home_container);
    }

    private static RecyclerView list(DiscoveryFragment fragment) {
        return view(fragment, R.id.discovery_rv);
    }

    /**
     * Titles are read from adapter items rather than row views, so rows that are not laid out are
     * still included.
     */
    private static List<String> titles(DiscoveryFragment fragment) {
        DiscoveryRecyclerViewAdapter adapter = (DiscoveryRecyclerViewAdapter) list(fragment).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.getItem(i).getTitle());
        }
        return titles;
    }

    @SuppressWarnings("unchecked")
    private static void swipe(DiscoveryFragment fragment, int position, int direction) {
        // Laying out at a fixed 1080 by 1920 creates holders for the visible positions; without
        // it, findViewHolderForAdapterPosition returns null. A row beyond that area, or a position
        // of -1 from indexOf, also gives a null holder.
        RecyclerView list = list(fragment);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A new helper with the fragment as listener is built for each call, and onSwiped reports
        // the swipe to that listener with no gesture or animation.
        RecyclerItemTouchHelper helper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, fragment);
        helper.onSwiped(holder, direction);
    }

    @Test
    public void discover_listsTheDiscoverableFeeds_andShowsItsIntroOncePerImage() {
        MainActivity activity = ScreenRig.launch();
        DiscoveryFragment discover = openDiscover(activity);

        // The sample feeds give eight discoverable entries, and the refresh below must reload to
        // the same count.
        assertEquals(8, list(discover).getAdapter().getItemCount());
        SwipeRefreshLayout refresh = view(discover, R.id.refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) field(refresh, "mListener")).onRefresh();
        settle(1500);
        // After settling, the spinner must be off again, showing that the reload completed.
        assertFalse(refresh.isRefreshing());
        assertEquals(8, list(discover).getAdapter().getItemCount());
        // The intro is a child dialog fragment tagged discoveryDescription, shown on the first
        // visit. It is dismissed so navigation can continue.
        Fragment intro = discover.getChildFragmentManager().findFragmentByTag("discoveryDescription");
        assertTrue(intro instanceof DiscoveryDescriptionDialogFragment);
        ((DiscoveryDescriptionDialogFragment) intro).dismiss();
        settle(300);

        activity.findViewById(R.id.menu_home).performClick();
        settle(500);
        DiscoveryFragment again = openDiscover(activity);
        // The second visit must not add the intro again.
        assertNull(again.getChildFragmentManager().findFragmentByTag("discoveryDescription"));
    }

    @Test
    public void typeFilter_andKeywordSearch_narrowTheList() {
        MainActivity activity = ScreenRig.launch();
        DiscoveryFragment discover = openDiscover(activity);

        click(discover, R.id.type);
        ListDialogFragment types = (ListDialogFragment) discover.getChildFragmentManager().findFragmentByTag("dialog");
        ((AlertDialog) types.getDialog()).getListView().performItemClick(null, 2, 2); // Podcasts
        settle(1500);
        List<String> podcasts = titles(discover);
        assertEquals(3, podcasts.size());
        assertTrue(podcasts.containsAll(Arrays.asList("Morning Conversations", "Springfield History", "Tech Talk")));

        click(discover, R.id.type); // clears the filter
        click(discover, R.id.search_btn);
        EditText searchBox = view(discover, R.id.search_box);
        searchBox.setText("jazz");
        // Only the ACTION_DOWN of Enter is sent, and that alone must start the search. The match
        // is checked case-insensitively.
        searchBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle(1500);
        assertEquals(1, titles(discover).size());
        assertTrue(titles(discover).get(0).toLowerCase().contains("jazz"));
    }

    @Test
    public void swipes_loggedIn_addRightToHome_andHideLeft() {
        MainActivity activity = ScreenRig.launch();
        ScreenRig.signUp(activity, "swiper@example.com", "secret123");
        DiscoveryFragment discover = openDiscover(activity);
        List<String> before = titles(discover);
        assertFalse(before.isEmpty());
        // The list needs at least two entries here, or get(1) throws.
        String added = before.get(0);
        String hidden = before.get(1);

        swipe(discover, 0, ItemTouchHelper.RIGHT);
        // advance moves the scheduler clock two seconds so delayed work from the right swipe can
        // run. The index of the hidden title is then looked up again, because that swipe can shift
        // positions.
        ScreenRig.advance(Duration.ofSeconds(2));
        swipe(discover, titles(discover).indexOf(hidden), ItemTouchHelper.LEFT);
        settle(1500);
        assertFalse(titles(discover).contains(hidden));

        activity.findViewById(R.id.menu_home).performClick();
        settle(2000);
        // Home must now include the right-swiped feed, and a fresh Discover visit must list
        // neither it nor the left-swiped one.
        assertTrue(homeTitles(activity).contains(added));
        DiscoveryFragment later = openDiscover(activity);
        assertFalse(titles(later).contains(added));
        assertFalse(titles(later).contains(hidden));
    }

    @Test
    public void swipe_loggedOut_goesToLogIn_thenAddsAfterLogIn() {
        MainActivity activity = ScreenRig.launch();
        DiscoveryFragment discover = openDiscover(activity);
        String title = "World"; // not on the default home screen
        // While logged out, a right swipe opens LoginFragment in fullscreen_container instead of
        // adding. After sign-up, home must still gain the swiped feed.
        swipe(discover, titles(discover).indexOf(title), ItemTouchHelper.RIGHT);
        settle(500);
        assertTrue(shown(activity, R.id.fullscreen_container) instanceof LoginFragment);

        ScreenRig.signUp(activity, "later@example.com", "secret123");
        settle(1500);
        activity.findViewById(R.id.menu_home).performClick();
        settle(2000);
        assertTrue(homeTitles(activity).contains(title));
    }

    @Test
    public void tap_opensTheFeedsSinglePage_withItsItemsOnce_andAddsItToHome() {
        MainActivity activity = ScreenRig.launch();
        ScreenRig.signUp(activity, "single@example.com", "secret123");
        DiscoveryFragment discover = openDiscover(activity);
        RecyclerView list = list(discover);
        // The list is laid out so that the holder for the chosen title exists before its row is
        // clicked.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        String title = "Tech Talk"; // not on the default home screen
        list.findViewHolderForAdapterPosition(titles(discover).indexOf(title)).itemView.performClick();
        settle(2000);

        DiscoverySingleFragment single = (DiscoverySingleFragment) shown(activity, R.id.home_container);
        assertEquals(title, ((TextView) view(single, R.id.discovery_title)).getText().toString());
        int items = ((RecyclerView) view(single, R.id.discovery_single_rv)).getAdapter().getItemCount();
        // The sample data gives this feed exactly one item.
        assertEquals(1, items);

        // leaving the page and coming back shows the items once, not twice
        activity.showContent(new Fragment(), false);
        settle(300);
        // Popping back rebuilds the single page's view. Its item count must equal the first count,
        // which catches items being appended a second time.
        activity.getSupportFragmentManager().popBackStack();
        settle(1500);
        single = (DiscoverySingleFragment) shown(activity, R.id.home_container);
        assertEquals(items, ((RecyclerView) view(single, R.id.discovery_single_rv)).getAdapter().getItemCount());

        // Adding returns to Discover once two seconds of scheduler time pass, and home must then
        // list the feed.
        click(single, R.id.add_to_home_btn);
        ScreenRig.advance(Duration.ofSeconds(2));
        assertTrue(shown(activity, R.id.home_container) instanceof DiscoveryFragment);
        activity.findViewById(R.id.menu_home).performClick();
        settle(2000);
        assertTrue(homeTitles(activity).contains(title));
    }

    /**
     * Looks only at fields declared on the object's own class, not its superclasses. Any
     * reflection failure becomes an AssertionError, so the test fails rather than needing a
     * checked exception.
     */
    private static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> homeTitles(MainActivity activity) {
        // This casts home_container's fragment to HomeFragment, so callers must open the home tab
        // and settle first.
        HomeFragment home = (HomeFragment) shown(activity, R.id.home_container);
        HomeRecyclerViewAdapter adapter = (HomeRecyclerViewAdapter) ((RecyclerView) view(home, R.id.list)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (HomeFragment.SectionWrapper wrapper : adapter.getItems()) {
            titles.add(wrapper.getSection().getTitle());
        }
        assertNotNull(titles);
        return titles;
    }
}
