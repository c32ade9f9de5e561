/*
 * Shows one home-screen section as a horizontally scrolling list. getInstance packs the section
 * id, title and sort order into the arguments; onCreate and getSortOrder read them back.
 * onCreateView inflates the data-bound layout and wires the RecyclerView to a
 * ContentRecyclerViewAdapter built from the injected Picasso, config repository and analytics
 * manager. onActivityCreated then gets the view model from the injected factory, which relies on
 * mBinding having been set earlier in onCreateView. Item interactions go to the host context,
 * which onAttach captures and onDetach drops. The property callback is registered in onResume and
 * removed in onPause, so it is only attached while the fragment is resumed.
 */
package com.alroren.platform.stream;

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
import com.alroren.platform.databinding.FragmentStreamHomeBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.widget.ContentRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnStreamFragmentInteractionListener}
 * interface.
 */
public class StreamHomeFragment extends HomeSectionFragment {

  private static final String TAG = StreamHomeFragment.class.getSimpleName();
  /**
   * Bundle keys shared by getInstance, onCreate and getSortOrder; renaming a key in only one place
   * loses that value.
   */
  private static final String ARG_SECTION_ID = "sectionId";
  private static final String ARG_SECTION_TITLE = "sectionTitle";
  private static final String ARG_SORT_ORDER = "sortOrder";

  @Inject
  ViewModelProvider.Factory mViewModelFactory;

  @Inject
  Picasso mPicasso;

  @Inject
  AppConfigRepository mAppConfigRepo;

  @Inject
  AnalyticsManager mAnalyticsManager;

  private String mSectionId;
  private String mSectionTitle;
  /**
   * Boxed so that null can mean the value has not yet been read from the arguments; getSortOrder
   * fills it lazily.
   */
  private Integer mSortOrder;
  private StreamHomeViewModel mViewModel;
  private OnStreamFragmentInteractionListener mListener;
  private ContentRecyclerViewAdapter mAdapter;
  private FragmentStreamHomeBinding mBinding;

  @Inject
  public StreamHomeFragment() {
  }

  /**
   * Arguments travel in a Bundle rather than in fields, so the framework can restore them when it
   * recreates the fragment through the no-arg constructor.
   */
  public static StreamHomeFragment getInstance(String sectionId,
      String sectionTitle, int sortOrder) {
    Log.d(TAG, "getInstance: " + sectionId + " - " + sectionTitle + " - " + sortOrder);
    StreamHomeFragment fragment = new StreamHomeFragment();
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
    // The sort order is not read here; getSortOrder reads it on demand.
    if (getArguments() != null) {
      mSectionId = getArguments().getString(ARG_SECTION_ID);
      mSectionTitle = getArguments().getString(ARG_SECTION_TITLE);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to this fragment, so the same view model outlives configuration changes. It must be
    // created after onCreateView, because setStreamHomeViewModel needs mBinding.
    mViewModel = new ViewModelProvider(this,
        mViewModelFactory).get(StreamHomeViewModel.class);
    mBinding.setStreamHomeViewModel(mViewModel);
    mViewModel.resume();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stream_home, container, false);
    mBinding.executePendingBindings();
    RecyclerView recyclerView = mBinding.list;
    Context context = recyclerView.getContext();
    // A horizontal linear layout. Scrolling has to be switched on explicitly because
    // CustomGridLayoutManager starts with it disabled.
    CustomGridLayoutManager layoutManager =
        new CustomGridLayoutManager(context, RecyclerView.HORIZONTAL, false);
    layoutManager.setScrollEnabled(true);
    recyclerView.setLayoutManager(layoutManager);
    // mListener is already set here, because onAttach runs before onCreateView.
    mAdapter =
        new ContentRecyclerViewAdapter(mListener, mPicasso, mAppConfigRepo, mAnalyticsManager);
    recyclerView.setNestedScrollingEnabled(true);
    recyclerView.setAdapter(mAdapter);
    setColors();
    return mBinding.getRoot();
  }

  @Override
  protected int getSortOrder() {
    // Example: getInstance(id, title, 3) stores 3, and the first call reads it and caches it. If
    // there are no arguments, the method returns 0 without caching, so a later call tries again. A
    // missing key also reads as 0, the default of getInt.
    if (mSortOrder == null) {
      Bundle args = getArguments();
      if (args != null) {
        mSortOrder = args.getInt(ARG_SORT_ORDER);
      }
    }
    return mSortOrder != null ? mSortOrder : 0;
  }

  private void setColors() {
    // Colors are skipped when the repository was not injected. Color.parseColor throws
    // IllegalArgumentException if either configured string is not a recognised color.
    if (mAppConfigRepo != null) {
      mBinding.title.setBackgroundColor(Color.parseColor(mAppConfigRepo.getSectionHeaderBackgroundColor()));
      mBinding.title.setTextColor(Color.parseColor(mAppConfigRepo.getSectionHeaderTextColor()));
    }
  }

  public ContentRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Fails at attach time when the host lacks the listener, rather than later when the listener
    // is first used.
    if (context instanceof OnStreamFragmentInteractionListener) {
      mListener = (OnStreamFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(context.toString()
          + " must implement OnStreamFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mListener = null;
  }

  public FragmentStreamHomeBinding getBinding() {
    return mBinding;
  }

  public StreamHomeViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with the removal in onPause, so the callback is never registered twice across resume
    // cycles.
    mViewModel.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
    mViewModel.resume();
  }

  @Override
  public void onPause() {
    super.onPause();
    mViewModel.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
  }

  private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new
      Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
        }
      };

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity and potentially other fragments contained in that
   * activity.
   */
  public interface OnStreamFragmentInteractionListener {
    void onStreamHomeFragmentInteraction(StreamContent item, boolean isTablet, int streamIndex);
  }

  /**
   * A LinearLayoutManager whose horizontal scrolling can be switched off; a new instance starts
   * with scrolling disabled.
   */
  public static class CustomGridLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = false;

    CustomGridLayoutManager(Context context, int orientation, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
    }

    void setScrollEnabled(boolean flag) {
      this.isScrollEnabled = flag;
    }

    /**
     * Both conditions must hold: the flag must be set, and the base manager's own check must pass,
     * which requires horizontal orientation.
     */
    @Override
    public boolean canScrollHorizontally() {
      //Similarly you can customize "canScrollVertically()" for managing vertical scroll
      return isScrollEnabled && super.canScrollHorizontally();
    }
  }

}
