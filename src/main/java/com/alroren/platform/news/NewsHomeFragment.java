/*
 * Shows one home section as a horizontally scrolling list, wiring a data-bound layout, a
 * NewsHomeViewModel and a ContentRecyclerViewAdapter together. getInstance stores the section id,
 * title and sort order as arguments. onAttach captures the host as listener, onCreateView builds
 * the binding and adapter with it, and onActivityCreated obtains and binds the view model. The
 * lifecycle order matters: the listener must exist before the adapter is built, and the binding
 * before the view model is attached.
 */
package com.alroren.platform.news;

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
import com.alroren.platform.databinding.FragmentNewsHomeBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.model.NewsContent;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.widget.ContentRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class NewsHomeFragment extends HomeSectionFragment {

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    Picasso mPicasso;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    AppConfigRepository mAppConfigRepo;

    private final static String TAG = NewsHomeFragment.class.getSimpleName();
    private final static String ARG_SECTION_TITLE = "sectionTitle";
    private final static String ARG_SECTION_ID = "sectionId";
    private final static String ARG_SORT_ORDER = "sortOrder";
    private String mSectionId;
    private String mSectionTitle;
    private FragmentNewsHomeBinding mBinding;
    private NewsHomeViewModel mViewModel;
    /**
     * This is set in onAttach and cleared in onDetach, and it is read only when onCreateView
     * constructs the adapter.
     */
    private OnNewsHomeFragmentInteractionListener mListener;
    private Integer mSortOrder;

    private ContentRecyclerViewAdapter mAdapter;

    /**
     * The callback is registered in onResume and removed in onPause, so the view model holds it
     * only while the fragment is resumed. onPropertyChanged does nothing.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {}
    };

    /**
     * Values go into the arguments Bundle rather than fields so they survive the system recreating
     * the fragment.
     */
    public static NewsHomeFragment getInstance(final String id,
                                               final String title,
                                               int sortOrder) {
        Log.d(TAG, "getInstance: " + id + " - " + title + " - " + sortOrder);
        NewsHomeFragment fragment = new NewsHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_ID, id);
        args.putString(ARG_SECTION_TITLE, title);
        args.putInt(ARG_SORT_ORDER, sortOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A ViewModelProvider scoped to this fragment returns the same view model while the
        // fragment's ViewModelStore lives. mBinding must already exist from onCreateView.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(NewsHomeViewModel.class);
        mBinding.setNewsHomeViewModel(mViewModel);
        // resume is also called in onResume, so a first start calls it twice.
        mViewModel.resume();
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
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_home, container, false);
        RecyclerView recyclerView = mBinding.list;
        // Set the adapter
        Context context = recyclerView.getContext();
        CustomGridLayoutManager manager = new CustomGridLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        manager.setScrollEnabled(true);
        recyclerView.setLayoutManager(manager);
        // mListener comes from onAttach, which runs before onCreateView, so the adapter receives
        // the host as its listener.
        mAdapter = new ContentRecyclerViewAdapter(mListener, mPicasso, mAppConfigRepo, mAnalyticsManager);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setAdapter(mAdapter);
        setColors();
        return mBinding.getRoot();
    }

    @Override
    protected int getSortOrder() {
        // if sort order is not persisted, retrieve it from the fragment arguments
        if (mSortOrder == null) {
            Bundle args = getArguments();
            if (args != null) {
                // Bundle.getInt returns 0 when the key is missing. With no Bundle at all,
                // mSortOrder stays null, so the arguments are checked again on the next call.
                mSortOrder = args.getInt(ARG_SORT_ORDER);
            }
        }
        return mSortOrder != null ? mSortOrder : 0;
    }

    private void setColors() {
        if (mAppConfigRepo != null) {
            // Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on
            // text it cannot parse, so the configured colours must be valid. Nothing is set when
            // the repository was not injected.
            this.mBinding.title.setBackgroundColor(Color.parseColor(mAppConfigRepo.getSectionHeaderBackgroundColor()));
            this.mBinding.title.setTextColor(Color.parseColor(mAppConfigRepo.getSectionHeaderTextColor()));
        }
    }

    public ContentRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public static class CustomGridLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = false;

        public CustomGridLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollHorizontally() {
            // Both conditions must hold. With the HORIZONTAL orientation used here, super returns
            // true, so the flag alone decides.
            return isScrollEnabled && super.canScrollHorizontally();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnNewsHomeFragmentInteractionListener {
        void onNewsHomeFragmentInteraction(NewsContent newsContent, int position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener interface; otherwise attaching fails with a
        // RuntimeException naming the context.
        if (context instanceof OnNewsHomeFragmentInteractionListener) {
            mListener = (OnNewsHomeFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnNewsHomeFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public FragmentNewsHomeBinding getBinding() {
        return mBinding;
    }

    public NewsHomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on mViewModel having been set in onActivityCreated, which the lifecycle runs
        // before onResume.
        mViewModel.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
        mViewModel.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

}
