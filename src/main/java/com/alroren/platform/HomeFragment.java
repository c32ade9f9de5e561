/*
 * Shows the home screen as a vertical, pull-to-refresh list of feed sections, each of which can
 * hold its own embedded content list. HomeViewModel supplies the sections. Each one is wrapped in
 * a SectionWrapper that picks an adapter and a section view model by item type, and the wrappers
 * are sorted by sort order before they reach HomeRecyclerViewAdapter. Sections can be reordered
 * with a long-press drag while online and logged in; on release they are renumbered and handed to
 * the view model to publish. Removing a section is confirmed with a dialog, then applied to the
 * adapter, the view model and the download manager. mOffline is set by the offline observer and
 * controls drag, swipe refresh and how podcast sections load, while the embedded scroll listener
 * blocks drag whenever an inner list is scrolling.
 */
package com.alroren.platform;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alroren.platform.calltoaction.CallToActionFragment;
import com.alroren.platform.calltoaction.CallToActionViewModel;
import com.alroren.platform.databinding.FragmentHomeBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.model.BaseItem;
import com.alroren.platform.model.HomeFeedSection;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.news.NewsHomeFragment;
import com.alroren.platform.news.NewsHomeViewModel;
import com.alroren.platform.podcasthome.PodcastHomeFragment;
import com.alroren.platform.podcasthome.PodcastHomeViewModel;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.stream.StreamHomeFragment;
import com.alroren.platform.stream.StreamHomeViewModel;
import com.alroren.platform.util.PreferencesManager;
import com.alroren.platform.utilities.UtilitiesHomeFragment;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;
import com.alroren.platform.widget.BaseViewModel;
import com.alroren.platform.widget.ContentRecyclerViewAdapter;
import com.alroren.platform.widget.HomeRecyclerViewAdapter;
import com.alroren.platform.widget.UnselectableBindingViewHolder;
import com.jacobsmedia.view.AlertDialogFragment;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The host activity must implement HomeFragmentListener and, for each section type shown, the
 * news, stream, podcast, call-to-action or utility listener interface, because onAttach and
 * SectionWrapper cast the context to them.
 */
public class HomeFragment extends DaggerFragment implements HomeRecyclerViewAdapter.OnRemoveClickListener {
    private HomeFragmentListener mListener;

    @Inject
    DownloadManager mDownload;

    @Inject
    FeedRepo mFeedRepo;

    @Inject
    AuthenticationManager mAuth;
    @Inject
    PreferencesManager mPrefs;
    @Inject
    Picasso mPicasso;
    @Inject
    AppConfigRepository mAppConfigRepo;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    private HomeRecyclerViewAdapter mAdapter;
    private SwipeRefreshLayout mSwipeContainer;
    private ItemTouchHelperCallback mItemTouchHelperCallback;
    private LifecycleOwner lifecycleOwner;
    private HomeViewModel mViewModel;
    private FragmentHomeBinding mBinding;
    private RecyclerView mRecyclerView;

    /**
     * Last value from the view model's offline LiveData, false until the first emission; read by
     * the drag and swipe logic and by SectionWrapper at the moment a podcast section is wrapped.
     */
    private boolean mOffline;

    private String mSectionId = "";
    private int mSelectedItemPosition = 0;

    public HomeFragment() { // required public, empty constructor
    }

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement HomeFragmentListener; stream
        // sections later use this listener to open the player.
        mListener = (HomeFragmentListener)context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        // Lets LiveData-backed expressions in the layout update themselves.
        mBinding.setLifecycleOwner(this);

        mSwipeContainer = mBinding.swipeContainer;
        // Configure the refreshing colors
        mSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        mRecyclerView = mBinding.list;
        // Set the Layout Manager.
        Context context = mRecyclerView.getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        /* configure the appearance of list items */
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);

        mRecyclerView.setLayoutManager(layoutManager);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment's ViewModelStore, so the same HomeViewModel is returned when the
        // view is recreated.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(HomeViewModel.class);

        // The callback has to exist before the adapter, which receives the ItemTouchHelper built
        // from it, and before mEmbeddedScrollListener can fire, because that listener dereferences
        // mItemTouchHelperCallback.
        mItemTouchHelperCallback = new ItemTouchHelperCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallback);

        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        mAdapter = new HomeRecyclerViewAdapter(this, mViewModel, itemTouchHelper, mEmbeddedScrollListener, this);

        mRecyclerView.setAdapter(mAdapter);
        // While the adapter holds a selected position, which is set when a drag starts,
        // pull-to-refresh is disabled so the drag gesture is not read as a refresh; a null
        // position turns it back on.
        mAdapter.getSelectedPosition().observe(getViewLifecycleOwner(), position -> mBinding.swipeContainer.setEnabled(position == null));

        mBinding.setHomeViewModel(mViewModel);

        mSwipeContainer.setOnRefreshListener(mViewModel::requestSwipeRefresh);

        mViewModel.getAllSections().observe(getViewLifecycleOwner(), new Observer<List<BaseItem>>() {
            @Override
            public void onChanged(List<BaseItem> items) {
                // A null or empty list hides the list and shows the empty view only when offline;
                // while online it leaves the current views and adapter contents as they are.
                if (items == null || items.isEmpty()) {
                    if (mOffline) {
                        /* show empty list message */
                        mBinding.swipeContainer.setVisibility(View.GONE);
                        mBinding.empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    /* Display the subviews */
                    mBinding.swipeContainer.setVisibility(View.VISIBLE);
                    mBinding.empty.setVisibility(View.GONE);

                    updateAdapter(items);
                }
            }
        });

        // Kept for the removal dialog's confirm callback, which passes it to the download manager.
        lifecycleOwner = this;

        /* observe login/logout for authentication-based operation */
        mViewModel.isLoggedIn().observe(getViewLifecycleOwner(), loggedIn -> {
            // Drag is allowed only when online and the login value is exactly TRUE; a null login
            // value counts as logged out.
            mItemTouchHelperCallback.setDragEnabled(!mOffline && Boolean.TRUE.equals(loggedIn));
        });

        mViewModel.clearDiscoveryFilters();

        // mOffline is updated before drag and swipe are recomputed, so the login observer and
        // later wrappers see the new value; a null emission sets mOffline to false and leaves the
        // drag setting unchanged.
        mViewModel.isOffline().observe(getViewLifecycleOwner(), offline -> {
            mOffline = Boolean.TRUE.equals(offline);
            mViewModel.setOffline(mOffline);

            if (offline != null && mViewModel != null && mItemTouchHelperCallback != null) {
                mItemTouchHelperCallback.setDragEnabled(!offline && Boolean.TRUE.equals(mViewModel.isLoggedIn().getValue()));
            }

            if (mSwipeContainer != null) {
                mSwipeContainer.setEnabled(!mOffline);
            }
        });

        mAuth.sendLogEvent("screen", "content", "Home");
    }

    @Override
    public void onStart() {
        super.onStart();
        mAnalyticsManager.onScreenView("Home");
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Clears any section selection left behind by a drag that was interrupted by the pause.
        mAdapter.clearSelectedPosition();
    }

    @Override
    public void onDestroyView() {
        // Adapter ads are destroyed before the base class tears down the view.
        mAdapter.destroyAds();
        super.onDestroyView();
    }

    @Override
    public void onRemoveClick(final int position) {
        // The wrapper is read when the dialog opens, and the confirm callback reuses both it and
        // the position captured here.
        final SectionWrapper sectionWrapper = mAdapter.getItem(position);

        /* confirm removal with alert dialog */
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(getString(R.string.home_delete_title),getString(R.string.home_delete_message_format, sectionWrapper.section.getTitle()), R.string.home_delete_confirm, R.string.home_delete_cancel);
        dialogFragment.setAlertDialogFragmentListener(new AlertDialogFragment.AlertDialogFragmentListener() {
            @Override
            public void onAlertDialogPositiveButton(AlertDialogFragment alertDialogFragment) {
                mAdapter.clearSelectedPosition();
                // The adapter row is removed first, then the view model removes the section and
                // the download manager drops the same section id from the home screen.
                mAdapter.removeAt(position);
                mViewModel.removeHomeFeedSection(sectionWrapper.section);

                /* also let the download manager drop the section from the home screen */
                mDownload.removeFromHomeScreen(sectionWrapper.section.getId(), lifecycleOwner);
            }

            @Override
            public void onAlertDialogNegativeButton(AlertDialogFragment alertDialogFragment) {

            }
        });

        dialogFragment.show(getChildFragmentManager(), "alert");
    }

    /**
     *  helper method to update adapter with new items, wrapped and sorted by sort order
     *
     * @param items new adapterItems to display
     */
    private void updateAdapter(List<BaseItem> items) {
        // A fresh SectionWrapper is built for every incoming item, so each update rebuilds the
        // section adapters and registers new LiveData observers for every section.
        List<SectionWrapper> adapterItems = new ArrayList<>(items.size());
        for (BaseItem item : items) {
            SectionWrapper wrapper = new SectionWrapper(item);
            adapterItems.add(wrapper);
        }

        /* sort by sortOrder */
        Collections.sort(adapterItems);

        mAdapter.setItems(adapterItems);
    }

    void setLastSelectedItemData(final String sectionId, final int position) {
        mSectionId = sectionId;
        mSelectedItemPosition = position;
    }

    /**
     * Drag-only touch callback. dragEnabled is set by the login and offline observers,
     * embeddedScrolling by mEmbeddedScrollListener, and mayHaveReordered records that onMove ran
     * so clearView knows to renumber and publish.
     */
    private class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
        private boolean dragEnabled;
        private boolean embeddedScrolling;
        private boolean mayHaveReordered;

        void setDragEnabled(boolean enabled) {
            dragEnabled = enabled;
        }

        void setEmbeddedScrolling(boolean scrolling) {
            embeddedScrolling = scrolling;
        }

        /**
         *  Returns true if ItemTouchHelper should start dragging an item when user holds and
         *  moves a View vertically. Returns true if the {@link ItemTouchHelperCallback#dragEnabled} field is true
         *  and we aren't in an embedded scrolling operation
         *
         * @return True if ItemTouchHelper should start dragging an item when user holds and
         * moves a View vertically.
         */
        @Override
        public boolean isLongPressDragEnabled() {
            return dragEnabled && !embeddedScrolling;
        }

        // Swiping items is not supported
        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Locked UnselectableBindingViewHolder rows get no drag directions and cannot be
            // picked up; every other row can move up or down.
            final int dragFlags = (viewHolder instanceof UnselectableBindingViewHolder && ((UnselectableBindingViewHolder)viewHolder).isLocked()) ? 0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN;

            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
            // Each step of the drag moves the item in the adapter only; nothing is published until
            // clearView runs on release.
            mAdapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
            mayHaveReordered = true;
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);

            // Only the start of a drag marks the row as selected, which in turn disables
            // pull-to-refresh; the idle callback, which comes with a null holder, is ignored.
            if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                mAdapter.setSelectedPosition(viewHolder.getAdapterPosition());
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            // Runs when the dragged row is released, and the flag is reset first so a later
            // release with no move publishes nothing. Rows are renumbered from 1 in adapter order:
            // for types [0, 1, 2], type 0 gets 1 and is published, type 1 gets 2 and is not, and
            // type 2 also gets 2 and is published, so the view model receives two sections with
            // orders 1 and 2.
            if (mayHaveReordered) {
                mayHaveReordered = false;

                List<SectionWrapper> sectionWrappers = mAdapter.getItems();
                List<HomeFeedSection> changedSections = new ArrayList<>(sectionWrappers.size());

                int sortOrder = 1;
                for (SectionWrapper sectionWrapper : sectionWrappers) {
                    BaseItem section = sectionWrapper.section;
                    // sections of type 1 take the current sort order but are not published
                    if (section.getItemType() != 1) {
                        section.setSortOrder(sortOrder);
                        changedSections.add(new HomeFeedSection(section));
                        sortOrder++;
                    } else {
                        section.setSortOrder(sortOrder);
                    }
                }

                mViewModel.publishHomeFeedChanges(changedSections);
            }
        }
    }

    /**
     * Binds one feed section to its section view model and, for types that have content lists, to
     * a ContentRecyclerViewAdapter filled from that view model's LiveData; it uses
     * getViewLifecycleOwner, so it can only be built while the fragment's view exists.
     */
    public class SectionWrapper implements Comparable<SectionWrapper> {
        private final BaseItem section;
        private final BaseViewModel<?> viewModel;
        private final ContentRecyclerViewAdapter adapter;  // null for sections without an embedded content list

        SectionWrapper(BaseItem baseItem) {
            section = baseItem;
            int type = baseItem.getItemType();

            // Each case casts the host context to its listener interface and the section view
            // model to its concrete class, and a mismatch throws ClassCastException; type 1 and
            // any unlisted type get no adapter, and unlisted types also get no view model.
            switch (type) {
                case 0:
                    adapter = new ContentRecyclerViewAdapter((NewsHomeFragment.OnNewsHomeFragmentInteractionListener) getContext(), mPicasso, mAppConfigRepo, mAnalyticsManager);
                    NewsHomeViewModel newsHomeViewModel = (NewsHomeViewModel) mViewModel.getSectionViewModel(baseItem);
                    newsHomeViewModel.getContentList().observe(getViewLifecycleOwner(), baseItems -> {
                        // Null or empty emissions are skipped, so the adapter keeps its last
                        // items.
                        if (baseItems != null && !baseItems.isEmpty()) {
                            adapter.setItems(baseItems);
                        }
                    });
                    viewModel = newsHomeViewModel;
                    break;
                case 1:
                    adapter = null;
                    viewModel = mViewModel.getSectionViewModel(baseItem);
                    break;
                case 2:
                    adapter = new ContentRecyclerViewAdapter((StreamHomeFragment.OnStreamFragmentInteractionListener) getContext(), mPicasso, mAppConfigRepo, mAnalyticsManager);
                    StreamHomeViewModel streamViewModel = (StreamHomeViewModel) mViewModel.getSectionViewModel(baseItem);
                    streamViewModel.getContentList().observe(getViewLifecycleOwner(), baseItems -> {
                        if (baseItems != null && !baseItems.isEmpty()) {
                            adapter.setItems(baseItems);

                            /* if no player is shown yet, show it for the first stream */
                            if (!mListener.isPlayerShown()) {
                                mListener.showPlayerForStream(baseItems.get(0));
                            }
                        }
                    });
                    viewModel = streamViewModel;
                    break;
                case 3:
                    adapter = new ContentRecyclerViewAdapter((PodcastHomeFragment.OnPodcastFragmentInteractionListener) getContext(), mPicasso, mAppConfigRepo, mAnalyticsManager);
                    PodcastHomeViewModel podcastHomeViewModel = (PodcastHomeViewModel) mViewModel.getSectionViewModel(baseItem);

                    // mOffline is read once, when the wrapper is built: offline shows the
                    // section's own stored content and never observes, while online observes the
                    // view model's list; either way the item must be a PodcastSection.
                    if (mOffline) {
                        List<PodcastContent> podcastContentList = ((PodcastSection)baseItem).getContent();
                        if (podcastContentList != null && !podcastContentList.isEmpty()) {
                            adapter.setItems(podcastContentList);
                        }
                    } else {
                        podcastHomeViewModel.getContentList().observe(getViewLifecycleOwner(), baseItems -> {
                            if (baseItems != null && !baseItems.isEmpty()) {
                                adapter.setItems(baseItems);
                            }
                        });
                    }
                    viewModel = podcastHomeViewModel;
                    break;
                case 4:
                    adapter = new ContentRecyclerViewAdapter((CallToActionFragment.OnCallToActionInteractionListener) getContext(), mPicasso, mAppConfigRepo, mAnalyticsManager);
                    CallToActionViewModel callToActionViewModel = (CallToActionViewModel) mViewModel.getSectionViewModel(baseItem);
                    callToActionViewModel.getContentList().observe(getViewLifecycleOwner(), baseItems -> {
                        if (baseItems != null && !baseItems.isEmpty()) {
                            adapter.setItems(baseItems);
                        }
                    });
                    viewModel = callToActionViewModel;
                    break;
                case 6:
                    adapter = new ContentRecyclerViewAdapter((UtilitiesHomeFragment.OnUtilityInteractionListener) getContext(), mPicasso, mAppConfigRepo, mAnalyticsManager);
                    UtilitiesHomeViewModel utilitiesHomeViewModel = (UtilitiesHomeViewModel) mViewModel.getSectionViewModel(baseItem);
                    utilitiesHomeViewModel.getContentListLiveData().observe(getViewLifecycleOwner(), baseItems -> {
                        if (baseItems != null && !baseItems.isEmpty()) {
                            adapter.setItems(baseItems);
                        }
                    });
                    viewModel = utilitiesHomeViewModel;
                    break;
                default:
                    adapter = null;
                    viewModel = null;
                    break;
            }
        }

        public ContentRecyclerViewAdapter getAdapter() {
            return adapter;
        }

        public BaseViewModel<?> getViewModel() {
            return viewModel;
        }

        public BaseItem getSection() {
            return section;
        }

        @Override
        public int compareTo(SectionWrapper o) {
            // Ascending by sort order: comparing 1 with 3 gives -2, so the section with order 1
            // comes first.
            return section.getSortOrder() - o.section.getSortOrder();
        }
    }

    /**
     * Given to the adapter for the sections' inner lists; any non-idle scroll state blocks
     * long-press drag, so scrolling a section's content does not pick up the whole section.
     */
    private final RecyclerView.OnScrollListener mEmbeddedScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                mItemTouchHelperCallback.setEmbeddedScrolling(true);
            } else {
                // Clearing is posted to the main thread's queue, so it runs after the current
                // event finishes and drag stays blocked for the touch that ended the scroll.
                recyclerView.post(() -> mItemTouchHelperCallback.setEmbeddedScrolling(false));
            }
        }
    };

    /**
     * Implemented by the host activity; only stream sections use it, to check for and open the
     * player.
     */
    interface HomeFragmentListener {
        boolean isPlayerShown();
        void showPlayerForStream(StreamContent streamContent);
    }
}
