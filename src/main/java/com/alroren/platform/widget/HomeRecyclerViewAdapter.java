/*
 * Shows the home screen's sections as rows of one RecyclerView, picking a row layout from the
 * class of each section's view model: news, podcast, stream, utilities, call-to-action or banner
 * ad. Each non-ad row holds its own embedded list, gets a remove button and can be dragged through
 * the supplied ItemTouchHelper. A shared selected-position LiveData is observed by every bound
 * selectable holder and cleared by tapping a row's fake overlay. Per-section
 * EmbeddedScrollTrackers, kept in the HomeViewModel by section id, let an embedded list return to
 * its scroll spot after its row is recycled and bound again. Ad holders are paused, resumed and
 * finally destroyed through destroyAds.
 */
package com.alroren.platform.widget;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.HomeFragment;
import com.alroren.platform.HomeViewModel;
import com.alroren.platform.R;
import com.alroren.platform.ad.AdHomeViewModel;
import com.alroren.platform.calltoaction.CallToActionViewModel;
import com.alroren.platform.databinding.FragmentCallToActionBinding;
import com.alroren.platform.databinding.FragmentNewsHomeBinding;
import com.alroren.platform.databinding.FragmentPodcastHomeBinding;
import com.alroren.platform.databinding.FragmentStreamHomeBinding;
import com.alroren.platform.databinding.FragmentUtilitiesHomeBinding;
import com.alroren.platform.databinding.ItemShowsAdBinding;
import com.alroren.platform.news.NewsHomeViewModel;
import com.alroren.platform.podcasthome.PodcastHomeViewModel;
import com.alroren.platform.stream.StreamHomeViewModel;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<BindingViewholder> {

    /**
     * View-type ids returned by getItemViewType; onCreateViewHolder matches the first five and
     * builds an ad row for any other value.
     */
    private static final int NEWS_FRAG = 100;
    private static final int PODCAST_FRAG = 101;
    private static final int STREAM_FRAG = 102;
    private static final int UTILITY_FRAG = 103;
    private static final int AD_FRAG = 104;
    private static final int CALL_TO_ACTION_FRAG = 105;

    /**
     * Section rows in display order; setItems refills it, moveItem and removeAt change it in
     * place, and getItems hands out this same list object.
     */
    private List<HomeFragment.SectionWrapper> mItems;
    private final LifecycleOwner mLifecycleOwner;
    /**
     * Index of the selected row, or null when none is selected; every bound selectable holder
     * observes it until it is recycled.
     */
    private final MutableLiveData<Integer> mSelectedPosition;
    private final ItemTouchHelper mItemTouchHelper;
    private final RecyclerView.OnScrollListener mEmbeddedScrollListener;
    private final HomeRecyclerViewAdapter.OnRemoveClickListener mOnRemoveClickListener;
    /**
     * Built once from the view model's button color and used to tint every row's delete button.
     */
    private final ColorStateList mButtonColor;

    private final HomeViewModel viewModel;
    // Every ad holder made, so their banners can be destroyed with the list.
    private final List<BannerAdViewHolder> mAdHolders = new ArrayList<>();

    public HomeRecyclerViewAdapter(LifecycleOwner lifecycleOwner,
                                   HomeViewModel viewModel,
                                   ItemTouchHelper itemTouchHelper,
                                   RecyclerView.OnScrollListener embeddedScrollListener,
                                   OnRemoveClickListener onRemoveClickListener) {
        mLifecycleOwner = lifecycleOwner;
        mButtonColor = ColorStateList.valueOf(viewModel.getButtonColor());
        this.viewModel = viewModel;
        mItemTouchHelper = itemTouchHelper;
        mEmbeddedScrollListener = embeddedScrollListener;
        mOnRemoveClickListener = onRemoveClickListener;
        mSelectedPosition = new MutableLiveData<>();
        mItems = new ArrayList<>();
    }

    @NonNull
    @Override
    public BindingViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        View touchOverlay;
        View removeButton;
        if (viewType == NEWS_FRAG) { //News Home Fragment
            FragmentNewsHomeBinding newsHomeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_news_home, parent, false);
            // Added once per holder, so the listener stays on this list across rebinds, unlike the
            // per-section tracker attached in onBindViewHolder.
            newsHomeBinding.list.addOnScrollListener(mEmbeddedScrollListener);
            newsHomeBinding.fakeOverlay.setOnClickListener(mUnselectedClickListener);
            binding = newsHomeBinding;
            touchOverlay = newsHomeBinding.touchOverlay;
            removeButton = newsHomeBinding.deleteFab;
            ImageViewCompat.setImageTintList(newsHomeBinding.deleteFab,
                    mButtonColor);
        } else if (viewType == PODCAST_FRAG) { //Podcast Home Fragment
            FragmentPodcastHomeBinding podcastHomeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_podcast_home, parent, false);
            podcastHomeBinding.list.addOnScrollListener(mEmbeddedScrollListener);
            podcastHomeBinding.fakeOverlay.setOnClickListener(mUnselectedClickListener);
            binding = podcastHomeBinding;
            touchOverlay = podcastHomeBinding.touchOverlay;
            removeButton = podcastHomeBinding.deleteFab;
            ImageViewCompat.setImageTintList(podcastHomeBinding.deleteFab,
                    mButtonColor);
        } else if (viewType == STREAM_FRAG) { //Stream Home Fragment
            FragmentStreamHomeBinding streamHomeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_stream_home, parent, false);
            streamHomeBinding.list.addOnScrollListener(mEmbeddedScrollListener);
            streamHomeBinding.fakeOverlay.setOnClickListener(mUnselectedClickListener);
            binding = streamHomeBinding;
            touchOverlay = streamHomeBinding.touchOverlay;
            removeButton = streamHomeBinding.deleteFab;
            ImageViewCompat.setImageTintList(streamHomeBinding.deleteFab,
                    mButtonColor);
        } else if (viewType == UTILITY_FRAG) { //Utility Home Fragment
            FragmentUtilitiesHomeBinding utilityHomeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.fragment_utilities_home, parent, false);
            utilityHomeBinding.list.addOnScrollListener(mEmbeddedScrollListener);
            utilityHomeBinding.fakeOverlay.setOnClickListener(mUnselectedClickListener);
            binding = utilityHomeBinding;
            touchOverlay = utilityHomeBinding.touchOverlay;
            removeButton = utilityHomeBinding.deleteFab;
            ImageViewCompat.setImageTintList(utilityHomeBinding.deleteFab,
                    mButtonColor);
        } else if(viewType == CALL_TO_ACTION_FRAG) { // Call to Action View
            FragmentCallToActionBinding callToActionBinding = FragmentCallToActionBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent, false);
            callToActionBinding.list.addOnScrollListener(mEmbeddedScrollListener);
            callToActionBinding.fakeOverlay.setOnClickListener(mUnselectedClickListener);
            binding = callToActionBinding;
            touchOverlay = callToActionBinding.touchOverlay;
            removeButton = callToActionBinding.deleteFab;
            ImageViewCompat.setImageTintList(callToActionBinding.deleteFab,
                    mButtonColor);
        } else { //AD!!
            // Ad rows have no touch overlay or delete button; the holder is kept in mAdHolders so
            // destroyAds can reach it later.
            ItemShowsAdBinding binder = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_shows_ad,
                    parent,
                    false);
            binder.fakeOverlay.setOnClickListener(mUnselectedClickListener);
            binder.setLifecycleOwner(mLifecycleOwner);
            BannerAdViewHolder adHolder = new BannerAdViewHolder(binder);
            mAdHolders.add(adHolder);
            return adHolder;
        }

        binding.setLifecycleOwner(mLifecycleOwner);
        // Declared final so the touch and click lambdas below can capture it.
        final UnselectableBindingViewHolder vh = new SelectableBindingViewHolder(binding);
        final Rect rect = new Rect();
        final View fab = removeButton;
        // A press outside the delete button starts a drag and consumes the touch; a press inside
        // it returns false so the button still gets its click. For example, with the button's hit
        // rect at (200,0)-(260,60), a press at (100,30) starts the drag.
        touchOverlay.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                fab.getHitRect(rect);
                if (!rect.contains((int) event.getX(), (int) event.getY())) {
                    Log.d("DRAG", "touched but not in fab: " + rect + " - " + event.getX() + ", " + event.getY());
                    mItemTouchHelper.startDrag(vh);
                    return true;
                }
            }
            return false;
        });
        // Reads the adapter position at click time, not the bind position, so a row that was moved
        // reports where it is now.
        removeButton.setOnClickListener(v -> mOnRemoveClickListener.onRemoveClick(vh.getAdapterPosition()));

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final BindingViewholder viewholder, final int pos) {
        // Looks up this section's tracker by section id, creating and storing one on first bind,
        // so the scroll spot outlives this holder.
        final HomeFragment.SectionWrapper frag = mItems.get(pos);

        EmbeddedScrollTracker tracker = viewModel.getEmbeddedScrollTracker(frag.getSection().getId());
        if (tracker == null) {
            tracker = new EmbeddedScrollTracker();
            viewModel.putEmbeddedScrollTracker(frag.getSection().getId(), tracker);
        }

        if (viewholder instanceof UnselectableBindingViewHolder) {
            final UnselectableBindingViewHolder holder = (UnselectableBindingViewHolder) viewholder;
            // Observed while bound; onViewRecycled removes it.
            mSelectedPosition.observe(mLifecycleOwner, holder);
            // Pushes the current value, possibly null, at once so the holder shows the selection
            // without waiting for a LiveData dispatch.
            holder.onChanged(mSelectedPosition.getValue());
            // Ad rows take part in selection but not in the lock state.
            if(!(viewholder instanceof BannerAdViewHolder))
                holder.setLocked(frag.getSection().isLocked());
        }

        // For each embedded-list type: store the tracker on the holder so onViewRecycled can
        // detach it, give the list this section's adapter, bind the view model, attach the tracker
        // to restore the scroll spot, then run bindings now rather than on the next frame.
        if (viewholder.getBinding() instanceof FragmentNewsHomeBinding) {
            viewholder.setEmbeddedScrollListener(tracker);
            FragmentNewsHomeBinding binding = (FragmentNewsHomeBinding) viewholder.getBinding();
            binding.list.setAdapter(frag.getAdapter());
            binding.setNewsHomeViewModel((NewsHomeViewModel) frag.getViewModel());
            // Attached after setAdapter so the tracker's scrollToPosition works on the new
            // adapter's items.
            tracker.attach(binding.list);
            binding.executePendingBindings();
        } else if (viewholder.getBinding() instanceof FragmentPodcastHomeBinding) {
            viewholder.setEmbeddedScrollListener(tracker);
            FragmentPodcastHomeBinding binding = (FragmentPodcastHomeBinding) viewholder.getBinding();
            binding.list.setAdapter(frag.getAdapter());
            binding.setPodcastHomeViewModel((PodcastHomeViewModel) frag.getViewModel());
            tracker.attach(binding.list);
            binding.executePendingBindings();
        } else if (viewholder.getBinding() instanceof FragmentStreamHomeBinding) {
            viewholder.setEmbeddedScrollListener(tracker);
            FragmentStreamHomeBinding binding = (FragmentStreamHomeBinding) viewholder.getBinding();
            binding.list.setAdapter(frag.getAdapter());
            binding.setStreamHomeViewModel((StreamHomeViewModel) frag.getViewModel());
            tracker.attach(binding.list);
            binding.executePendingBindings();
        } else if (viewholder.getBinding() instanceof FragmentUtilitiesHomeBinding) {
            viewholder.setEmbeddedScrollListener(tracker);
            final FragmentUtilitiesHomeBinding binding = (FragmentUtilitiesHomeBinding) viewholder.getBinding();
            binding.list.setAdapter(frag.getAdapter());
            binding.setViewModel((UtilitiesHomeViewModel) frag.getViewModel());
            tracker.attach(binding.list);
            binding.executePendingBindings();
        } else if(viewholder.getBinding() instanceof FragmentCallToActionBinding) {
            viewholder.setEmbeddedScrollListener(tracker);
            FragmentCallToActionBinding binding = (FragmentCallToActionBinding) viewholder.getBinding();
            binding.list.setAdapter(frag.getAdapter());
            tracker.attach(binding.list);
            binding.executePendingBindings();
        } else if(viewholder instanceof BannerAdViewHolder && frag.getViewModel() instanceof AdHomeViewModel) {
            ((BannerAdViewHolder) viewholder).bind(((AdHomeViewModel)frag.getViewModel()).getAdSection());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Tests the view model's class in a fixed order and returns -1 when none of them matches.
        if (mItems.get(position).getViewModel() instanceof NewsHomeViewModel) {
            return NEWS_FRAG;
        } else if (mItems.get(position).getViewModel() instanceof PodcastHomeViewModel) {
            return PODCAST_FRAG;
        } else if (mItems.get(position).getViewModel() instanceof StreamHomeViewModel) {
            return STREAM_FRAG;
        } else if (mItems.get(position).getViewModel() instanceof UtilitiesHomeViewModel) {
            return UTILITY_FRAG;
        } else if(mItems.get(position).getViewModel() instanceof CallToActionViewModel){
            return CALL_TO_ACTION_FRAG;
        } else if(mItems.get(position).getViewModel() instanceof AdHomeViewModel) {
            return AD_FRAG;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingViewholder holder) {
        // Banner ads resume as their row comes on screen and pause as it leaves.
        if(holder instanceof BannerAdViewHolder) {
            ((BannerAdViewHolder) holder).resume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BindingViewholder holder) {
        if(holder instanceof BannerAdViewHolder) {
            ((BannerAdViewHolder) holder).pause();
        }
    }

    @Override
    public void onViewRecycled(@NonNull BindingViewholder holder) {
        // Stops this holder from observing the selection, since it may next be bound to another
        // section.
        if (holder instanceof UnselectableBindingViewHolder) {
            mSelectedPosition.removeObserver((UnselectableBindingViewHolder) holder);
        }
        RecyclerView.OnScrollListener listener = holder.getEmbeddedScrollListener();
        // Unhooks the tracker from the recycled list; its saved position stays in the view model
        // for the next bind of that section.
        if (listener instanceof EmbeddedScrollTracker) {
            Log.d("HomeRecyclerAdapter", "onViewRecycled with embedded scroll listener");
            holder.setEmbeddedScrollListener(null);
            ((EmbeddedScrollTracker) listener).detach();
        }
    }

    /**
     * Destroys the banners of the ad rows, for a list that is torn down.
     */
    public void destroyAds() {
        // Runs over every ad holder ever created, including ones that are now recycled.
        for (BannerAdViewHolder adHolder : mAdHolders) {
            adHolder.destroy();
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * reach it; null or empty input leaves the adapter empty.
     */
    public void setItems(@Nullable List<HomeFragment.SectionWrapper> items) {
        mItems.clear();
        if (items != null && items.size() > 0) {
            Log.d("HomeRecyclerViewAdapter", "setItems: " + items.size());
            mItems.addAll(items);
        }

        notifyDataSetChanged();
    }

    /**
     * Removes then reinserts, so with [A,B,C,D], moveItem(1,3) gives [A,C,D] then [A,C,D,B]. from
     * must be in [0,size) and to in [0,size-1]; the selection then follows the moved item.
     */
    public void moveItem(int from, int to) {
        HomeFragment.SectionWrapper item = mItems.remove(from);
        mItems.add(to, item);
        notifyItemMoved(from, to);
        setSelectedPosition(to);
    }

    /**
     * Notifies only the removal; the selected position is left unchanged.
     */
    public void removeAt(int position) {
        mItems.remove(position);
        notifyItemRemoved(position);
    }

    public HomeFragment.SectionWrapper getItem(int position) {
        return mItems.get(position);
    }

    public List<HomeFragment.SectionWrapper> getItems() {
        return mItems;
    }

    public LiveData<Integer> getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Uses setValue, so LiveData requires it to be called on the main thread.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition.setValue(position);
    }

    public void clearSelectedPosition() {
        mSelectedPosition.setValue(null);
    }

    /**
     * Initialized with the field declaration, so it already exists when onCreateViewHolder runs.
     */
    private final View.OnClickListener mUnselectedClickListener = view -> clearSelectedPosition();

    /**
     * Remembers where one embedded list rested and restores that spot when the tracker is attached
     * to a newly bound list.
     */
    public static class EmbeddedScrollTracker extends RecyclerView.OnScrollListener {
        private int position;
        private RecyclerView recyclerView;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Saved only once the scroll settles; the cast requires the embedded list to use a
                // LinearLayoutManager or a subclass of it.
                position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }
        }

        /**
         * Unhooks from any earlier list first, so one tracker listens to at most one list at a
         * time.
         */
        void attach(RecyclerView recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeOnScrollListener(this);
            }
            this.recyclerView = recyclerView;
            // A position of 0, which is also its value before the first idle, skips the scroll; a
            // saved position of 7 calls scrollToPosition(7).
            if (position != 0) {
                recyclerView.scrollToPosition(position);
            }
            recyclerView.addOnScrollListener(this);
        }

        /**
         * Does nothing if already detached, so calling it twice is harmless.
         */
        void detach() {
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(this);
                recyclerView = null;
            }
        }

        int getPosition() {
            return position;
        }
    }

    /**
     * Gets the adapter position of the row whose delete button was tapped.
     */
    public interface OnRemoveClickListener {
        void onRemoveClick(int pos);
    }
}
