/*
 * Checks which row binding DiscoverySingleRecyclerViewAdapter picks for each feed type.
 * FirebaseApp is initialized before the adapter and its AppConfigRepository are built. Each round,
 * the same adapter gets a feed of one type with a single item. The test then creates a holder for
 * the view type at position 0 and binds it. The binding's generated class name must match the
 * expected row, and no bindings may be left pending.
 */
package com.alroren.platform.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.alroren.platform.R;
import com.alroren.platform.model.DiscoveryContent;
import com.alroren.platform.model.DiscoverySingleFeed;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.widget.BindingViewholder;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A single feed's rows: each feed type gets its own row layout and is bound to it ("photos" used
 * to get the events row and crash; "contests" rows used to stay unbound).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscoverySingleRowsTest {

    private static String rowLayout(DiscoverySingleRecyclerViewAdapter adapter, Context context) {
        // A FrameLayout stands in as parent for inflation.
        BindingViewholder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // hasPendingBindings being false shows that onBindViewHolder executed the row's bindings,
        // not just set variables.
        assertFalse(holder.getBinding().hasPendingBindings());
        // The simple name of the generated implementation identifies which row layout was
        // inflated.
        return holder.getBinding().getClass().getSimpleName();
    }

    @Test
    public void eachFeedType_isShownWithItsOwnRow() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // FirebaseApp is initialized only when no app exists yet, because initializing a second
        // default app throws IllegalStateException.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        DiscoverySingleRecyclerViewAdapter adapter = new DiscoverySingleRecyclerViewAdapter(
                new Picasso.Builder(context).build(), new AppConfigRepository(RuntimeEnvironment.getApplication()));
        // Pairs of feed type and expected class. Both contests and contest map to the news row,
        // and the Impl suffix is the generated concrete class.
        String[][] expected = {{"photos", "DiscoveryPhotosItemBindingImpl"}, {"contests", "DiscoveryNewsItemBindingImpl"},
                {"contest", "DiscoveryNewsItemBindingImpl"}, {"events", "DiscoveryEventsItemBindingImpl"}, {"news", "DiscoveryNewsItemBindingImpl"}};
        for (String[] typeAndLayout : expected) {
            DiscoverySingleFeed feed = new DiscoverySingleFeed();
            feed.setType(typeAndLayout[0]);
            DiscoveryContent item = new DiscoveryContent();
            item.setTitle("An item");
            // A new mutable list is passed each round, replacing the previous feed and item on the
            // reused adapter.
            adapter.setItems(feed, new ArrayList<>(Collections.singletonList(item)));

            // The type is the failure message, so a failure names the pair that broke.
            assertEquals(typeAndLayout[0], typeAndLayout[1], rowLayout(adapter, context));
        }
    }
}
