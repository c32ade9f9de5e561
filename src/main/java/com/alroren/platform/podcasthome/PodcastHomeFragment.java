/*
 * Shows one home section of podcasts as a horizontally scrolling list filled by
 * ContentRecyclerViewAdapter. getInstance packs the section id, title and sort order into the
 * arguments; onCreate reads the id and title back, and getSortOrder reads the order lazily.
 * onAttach takes the host as the click listener, onCreateView inflates the binding, sets up the
 * list and applies configured colours, and onActivityCreated then gets the view model and binds
 * it. onResume and onPause add and remove a property callback on that view model, so these calls
 * rely on the usual lifecycle order.
 */
package com.alroren.platform.podcasthome;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.HomeSectionFragment;
import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentPodcastHomeBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.widget.ContentRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PodcastHomeFragment extends HomeSectionFragment {
    /**
     * The fragment argument representing the sectionId
     */
    private static final String ARG_SECTION_ID = "sectionId";
    private static final String ARG_SECTION_TITLE = "sectionTitle";
    private static final String ARG_SORT_ORDER = "sortOrder";
    private static final String TAG = PodcastHomeFragment.class.getSimpleName();
    @Inject
    AppConfigRepository mAppConfigRepo;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    Picasso mPicasso;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private String mSectionId;
    private String mSectionTitle;
    private OnPodcastFragmentInteractionListener mListener;
    private Integer mSortOrder;
    private ContentRecyclerViewAdapter mAdapter;
    private PodcastHomeViewModel mViewModel;
    private FragmentPodcastHomeBinding mBinding;

    @Inject
    public PodcastHomeFragment() {
    }

    /**
     * Values go into the argument Bundle so they survive the platform recreating the fragment;
     * sortOrder is stored as an int.
     */
    public static PodcastHomeFragment getInstance(String sectionId, String sectionTitle, int sortOrder) {
        Log.d(TAG, "getInstance: " + sectionId + " - " + sectionTitle + " - " + sortOrder);
        PodcastHomeFragment fragment = new PodcastHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_ID, sectionId);
        args.putString(ARG_SECTION_TITLE, sectionTitle);
        args.putInt(ARG_SORT_ORDER, sortOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSectionId = getArguments().getString(ARG_SECTION_ID);
            mSectionTitle = getArguments().getString(ARG_SECTION_TITLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run by now, so mBinding exists; the view model is scoped to
        // this fragment and is built through the injected factory.
        mViewModel = new ViewModelProvider(this, mViewModelFactory)
                .get(PodcastHomeViewModel.class);
        mBinding.setPodcastHomeViewModel(mViewModel);
        mViewModel.resume();
    }

    /**
     * Added in onResume and removed in onPause, so the view model holds it only while the fragment
     * is resumed.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_podcast_home, container, false);
        mBinding.executePendingBindings();

        RecyclerView list = mBinding.list;
        Context context = list.getContext();
        CustomGridLayoutManager linearLayoutManager = new CustomGridLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setScrollEnabled(true);
        list.setLayoutManager(linearLayoutManager);
        // onAttach runs before onCreateView, so mListener is already set; the adapter shares the
        // injected Picasso, config and analytics instances.
        mAdapter = new ContentRecyclerViewAdapter(mListener, mPicasso, mAppConfigRepo, mAnalyticsManager);
        list.setNestedScrollingEnabled(true);
        list.setAdapter(mAdapter);

        setColors();
        return mBinding.getRoot();
    }

    @Override
    protected int getSortOrder() {
        if (mSortOrder == null) {
            Bundle args = getArguments();
            if (args != null) {
                mSortOrder = args.getInt(ARG_SORT_ORDER);
            }
        }

        return mSortOrder != null ? mSortOrder : 0;
    }

    private void setColors() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
        // configured colour must be a valid colour string such as "#RRGGBB".
        if (mAppConfigRepo != null) {
            // Header
            mBinding.title.setBackgroundColor(Color.parseColor(mAppConfigRepo.getSectionHeaderBackgroundColor()));
            mBinding.title.setTextColor(Color.parseColor(mAppConfigRepo.getSectionHeaderTextColor()));

            // Background
            mBinding.podcastHomeLayout.setBackgroundColor(Color.parseColor(mAppConfigRepo.getMainBackgroundColor()));
        }
    }

    public ContentRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement the listener makes attachment fail with a
        // RuntimeException naming the context.
        if (context instanceof OnPodcastFragmentInteractionListener) {
            mListener = (OnPodcastFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnPodcastFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public FragmentPodcastHomeBinding getBinding() {
        return mBinding;
    }

    public PodcastHomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mViewModel is set in onActivityCreated, which precedes onResume; on the first start
        // resume is therefore called twice, once there and once here.
        mViewModel.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mViewModel.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    public static class CustomGridLayoutManager extends LinearLayoutManager {
        // Flag to determine if scrolling horizontally is enabled
        private boolean isScrollEnabled = false;

        CustomGridLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollHorizontally() {
            // Both must allow it: a HORIZONTAL manager with the flag false reports false, so the
            // list cannot scroll sideways; with the flag true the base class answer is returned.
            return isScrollEnabled && super.canScrollHorizontally();
        }
    }

    /**
     * Implemented by the host activity and handed to the list adapter for item interactions.
     */
    public interface OnPodcastFragmentInteractionListener {
        void onPodcastHomeFragmentInteraction(PodcastContent podcast, int position);
    }
}
