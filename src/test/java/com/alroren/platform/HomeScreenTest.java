/*
 * Robolectric tests of the home screen. StandIn is started once for the class, and each test
 * launches MainActivity through ScreenRig. The private helpers find the home fragment's sections
 * list and force a tall layout so every row gets a view holder. They also map section ids and
 * view-model types to adapter positions. The tests check the section count and contents,
 * pull-to-refresh, drag and remove for a signed-up user after a relaunch, and where item taps
 * lead.
 */
package com.alroren.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alroren.platform.ad.AdHomeViewModel;
import com.alroren.platform.calltoaction.CallToActionViewModel;
import com.alroren.platform.news.NewsHomeViewModel;
import com.alroren.platform.podcasthome.PodcastFragment;
import com.alroren.platform.podcasthome.PodcastHomeViewModel;
import com.alroren.platform.stream.StreamHomeViewModel;
import com.alroren.platform.streamplayer.StreamPlayerFragment;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;
import com.alroren.platform.widget.BannerAdViewHolder;
import com.alroren.platform.widget.HomeRecyclerViewAdapter;
import com.alroren.platform.widget.ScreenRig;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.jacobsmedia.view.AlertDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen against the stand-in's sample channel: every section type with its items,
 * refresh, reordering and removing sections (logged in, kept by the server), and item taps.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Static because JUnit's class-level hooks are static; one instance serves every test in the
     * class and is stopped after the last.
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

    private static HomeFragment home(MainActivity activity) {
        // The cast fails if another screen is in the home container, so callers must still be on
        // home when they use it.
        return (HomeFragment) ScreenRig.shown(activity, R.id.home_container);
    }

    /** The sections list, laid out tall enough to hold every row. */
    private static RecyclerView sections(MainActivity activity) {
        RecyclerView list = home(activity).requireView().findViewById(R.id.list);
        // Without an explicit measure and layout the list binds only the rows that fit. A 20000 px
        // tall exact height leaves room for all sections, so findViewHolderForAdapterPosition does
        // not return null for lower rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static HomeRecyclerViewAdapter adapter(MainActivity activity) {
        return (HomeRecyclerViewAdapter) sections(activity).getAdapter();
    }

    private static List<String> sectionIds(MainActivity activity) {
        List<String> ids = new ArrayList<>();
        for (HomeFragment.SectionWrapper wrapper : adapter(activity).getItems()) {
            ids.add(wrapper.getSection().getId());
        }
        return ids;
    }

    /**
     * Matches by view-model type, so the first section of that kind wins when several exist; a
     * missing kind fails the test with the class name.
     */
    private static int positionOf(MainActivity activity, Class<?> viewModelClass) {
        List<HomeFragment.SectionWrapper> items = adapter(activity).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (viewModelClass.isInstance(items.get(i).getViewModel())) {
                return i;
            }
        }
        throw new AssertionError("no section of " + viewModelClass.getSimpleName());
    }

    /** Taps the first item of the first section of that kind. */
    private static void tapFirstItem(MainActivity activity, Class<?> viewModelClass) {
        RecyclerView list = sections(activity);
        // row.findViewById searches only inside the row, so it finds the row's nested list, not
        // the outer sections list that shares the id.
        View row = list.findViewHolderForAdapterPosition(positionOf(activity, viewModelClass)).itemView;
        RecyclerView items = row.findViewById(R.id.list);
        assertTrue(clickFirst(items.getChildAt(0)));
        // Lets the screen settle before the caller checks which fragment is shown.
        ScreenRig.settle(1500);
    }

    /**
     * Depth-first, a view before its children: clicks the first view that has a click listener and
     * reports whether a click ran, so a row without one fails the assertion.
     */
    private static boolean clickFirst(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirst(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getDeclaredField sees only fields declared on type itself, which is why callers name the
     * declaring class, such as HomeFragment or SwipeRefreshLayout.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void home_listsEverySectionType_withItsItems() throws Exception {
        MainActivity activity = ScreenRig.launch();
        RecyclerView list = sections(activity);
        HomeRecyclerViewAdapter adapter = (HomeRecyclerViewAdapter) list.getAdapter();

        // The id list is the failure message, so a wrong count shows which sections came back; the
        // sample home has twelve.
        assertEquals(sectionIds(activity).toString(), 12, adapter.getItemCount());
        // Each of these kinds holds an inner item list, and it must be non-empty.
        for (Class<?> type : new Class<?>[]{NewsHomeViewModel.class, StreamHomeViewModel.class, PodcastHomeViewModel.class,
                UtilitiesHomeViewModel.class, CallToActionViewModel.class}) {
            HomeFragment.SectionWrapper wrapper = adapter.getItem(positionOf(activity, type));
            assertTrue(type.getSimpleName(), wrapper.getAdapter().getItemCount() > 0);
        }
        // The ad row has no item list, so it is checked by its holder type instead.
        assertTrue(list.findViewHolderForAdapterPosition(positionOf(activity, AdHomeViewModel.class)) instanceof BannerAdViewHolder);

        // the call-to-action row keeps its scroll position like the other rows
        int cta = positionOf(activity, CallToActionViewModel.class);
        // The view model keeps a scroll tracker per section id. Its recyclerView must be the very
        // inner list of the call-to-action row, which shows that row registered for tracking.
        HomeViewModel viewModel = (HomeViewModel) field(home(activity), HomeFragment.class, "mViewModel");
        HomeRecyclerViewAdapter.EmbeddedScrollTracker tracker = viewModel.getEmbeddedScrollTracker(adapter.getItem(cta).getSection().getId());
        assertSame(list.findViewHolderForAdapterPosition(cta).itemView.findViewById(R.id.list),
                field(tracker, HomeRecyclerViewAdapter.EmbeddedScrollTracker.class, "recyclerView"));

        // leaving home takes the ad row's banner down with the list
        View banner = ((ViewGroup) list.findViewHolderForAdapterPosition(positionOf(activity, AdHomeViewModel.class)).itemView).getChildAt(0);
        // Index 0 because BannerAdViewHolder.bind adds the banner as the row's first child, under
        // the overlay.
        assertTrue(banner instanceof PublisherAdView);
        // Opening search takes home off screen; a banner with no parent afterwards shows it was
        // removed from its row.
        activity.findViewById(R.id.menu_search).performClick();
        ScreenRig.settle(1000);
        assertNull(banner.getParent());
    }

    @Test
    public void pullToRefresh_reloadsAndStops() throws Exception {
        MainActivity activity = ScreenRig.launch();
        SwipeRefreshLayout swipe = home(activity).requireView().findViewById(R.id.swipe_container);
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, SwipeRefreshLayout.class, "mListener")).onRefresh();
        ScreenRig.settle(2000);

        // After settling the spinner must be off and the same twelve sections must be back.
        assertFalse(swipe.isRefreshing());
        assertEquals(12, adapter(activity).getItemCount());
    }

    @Test
    public void loggedIn_dragAndRemove_areSentToTheServerAndKept() throws Exception {
        MainActivity activity = ScreenRig.launch();
        ScreenRig.signUp(activity, "home@example.com", "secret123");
        ScreenRig.settle(1500);
        HomeFragment home = home(activity);
        RecyclerView list = sections(activity);

        // drag the morning podcast down past the tools
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field(home, HomeFragment.class, "mItemTouchHelperCallback");
        // Dragging has to start from a long press, and the callback must allow it.
        assertTrue(drag.isLongPressDragEnabled());
        // Positions come from the section ids, so the test does not depend on where the two
        // sections sit in the sample.
        RecyclerView.ViewHolder from = list.findViewHolderForAdapterPosition(sectionIds(activity).indexOf("podcast-morning"));
        drag.onMove(list, from, list.findViewHolderForAdapterPosition(sectionIds(activity).indexOf("utilities-tools")));
        // clearView ends the drag the way ItemTouchHelper does when the finger lifts, after onMove
        // has swapped the rows.
        drag.clearView(list, from);
        ScreenRig.settle(1500);

        // remove the news section through its confirm dialog
        int news = positionOf(activity, NewsHomeViewModel.class);
        String removed = sectionIds(activity).get(news);
        // onRemoveClick only asks. The dialog is found by its fragment tag, and pressing its
        // positive button confirms the removal.
        home.onRemoveClick(news);
        ScreenRig.settle(300);
        AlertDialogFragment confirm = (AlertDialogFragment) home.getChildFragmentManager().findFragmentByTag("alert");
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ScreenRig.settle(1500);

        // a new start reads the home feed back from the server, the ad rows at their places
        // (rows 1 and 9 of the sample home, the middle one a row up for the removed news)
        MainActivity again = ScreenRig.relaunch();
        List<String> ids = sectionIds(again);
        assertFalse(ids.contains(removed));
        assertTrue(ids.indexOf("utilities-tools") < ids.indexOf("podcast-morning"));
        // contains checks only the slot marker in each ad section's id; the whole id list is the
        // failure message.
        assertTrue(ids.toString(), ids.get(1).contains(":top:") && ids.get(8).contains(":middle:"));
    }

    @Test
    public void taps_openTheItemsScreens() {
        MainActivity activity = ScreenRig.launch();

        // Each tap is followed by a back press and a settle, so the next tap starts from home
        // again.
        tapFirstItem(activity, NewsHomeViewModel.class);
        assertTrue(ScreenRig.shown(activity, R.id.home_container) instanceof WebViewFragment);
        activity.onBackPressed();
        ScreenRig.settle(500);

        tapFirstItem(activity, CallToActionViewModel.class);
        assertTrue(ScreenRig.shown(activity, R.id.home_container) instanceof WebViewFragment);
        activity.onBackPressed();
        ScreenRig.settle(500);

        tapFirstItem(activity, PodcastHomeViewModel.class);
        assertTrue(ScreenRig.shown(activity, R.id.home_container) instanceof PodcastFragment);
        activity.onBackPressed();
        ScreenRig.settle(500);

        tapFirstItem(activity, StreamHomeViewModel.class);
        // The stream opens in the bottom player container, so home stays in its container and the
        // next tap needs no back press.
        assertTrue(ScreenRig.shown(activity, R.id.bottom_player_complete) instanceof StreamPlayerFragment);

        tapFirstItem(activity, UtilitiesHomeViewModel.class);
        // Whatever screen the tools item opens, it must have replaced home in the container.
        assertNotNull(ScreenRig.shown(activity, R.id.home_container));
        assertFalse(ScreenRig.shown(activity, R.id.home_container) instanceof HomeFragment);
    }
}
