/*
 * Home-screen section fragment that shows utility content in a horizontally scrolling list.
 * getInstance stores the section id, title and sort order in the arguments bundle. onCreate reads
 * back the id and title, while getSortOrder reads the sort order lazily. onCreateView inflates the
 * binding, builds the adapter from the injected fields and the attached listener, and colors the
 * header. onActivityCreated then obtains the view model and binds it. It relies on the lifecycle
 * running onAttach, then onCreateView, then onActivityCreated, and on injection having filled the
 * fields before the view is created.
 */
package com.alroren.platform.utilities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.HomeSectionFragment;
import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentUtilitiesHomeBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.model.UtilitiesContent;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.widget.ContentRecyclerViewAdapter;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class UtilitiesHomeFragment extends HomeSectionFragment {

  private static final String TAG = UtilitiesHomeFragment.class.getSimpleName();

  private static final String ARG_SECTION_ID = "sectionId";
  private static final String ARG_SECTION_TITLE = "sectionTitle";
  private static final String ARG_SORT_ORDER = "sortOrder";
  private String mSectionId;
  private String mSectionTitle;
  private Integer mSortOrder;

  private FragmentUtilitiesHomeBinding mBinding;
  private UtilitiesHomeViewModel mViewModel;
  @Inject
  ViewModelProvider.Factory mViewModelFactory;
  @Inject
  AppConfigRepository mAppConfigRepo;
  @Inject
  Picasso mPicasso;

  @Inject
  AnalyticsManager mAnalyticsManager;

  private ContentRecyclerViewAdapter mAdapter;

  private OnUtilityInteractionListener mListener;

  public static UtilitiesHomeFragment getInstance(
    String sectionId, String title, int sortOrder) {
    // Debug log of the arguments each time an instance is built.
    Log.d(TAG, "getInstance: " + sectionId + " - " + title + " - " + sortOrder);
    final UtilitiesHomeFragment fragment =
      new UtilitiesHomeFragment();

    final Bundle args = new Bundle();
    args.putString(ARG_SECTION_ID, sectionId);
    args.putString(ARG_SECTION_TITLE, title);
    args.putInt(ARG_SORT_ORDER, sortOrder);
    fragment.setArguments(args);

    return fragment;
  }

  public UtilitiesHomeFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the host activity does not implement the listener, mListener stays null and the adapter
    // is given null.
    if (context instanceof OnUtilityInteractionListener) {
      mListener = (OnUtilityInteractionListener) context;
    }
  }

  @SuppressWarnings("unused")
  public static class CustomGridLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = false;

    CustomGridLayoutManager(Context context, int orientation, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
    }

    void setScrollEnabled(boolean flag) {
      this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollHorizontally() {
      // Both conditions must hold: the flag must be on and the orientation must be horizontal, or
      // the superclass refuses.
      return isScrollEnabled && super.canScrollHorizontally();
    }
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
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The factory is scoped to this fragment, so the same view model is returned across view
    // recreation while the fragment lives.
    mViewModel = new ViewModelProvider(this, mViewModelFactory)
      .get(UtilitiesHomeViewModel.class);
    // mBinding must already exist, which holds because onCreateView runs before onActivityCreated.
    mBinding.setViewModel(mViewModel);
    mViewModel.resume();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_utilities_home, container, false);
    // Lets LiveData exposed by the view model update the layout while this fragment is active.
    mBinding.setLifecycleOwner(this);

    final RecyclerView utilitiesRecyclerView = mBinding.list;
    final Context context = utilitiesRecyclerView.getContext();
    final CustomGridLayoutManager mLayoutManager = new CustomGridLayoutManager(context,
                                                   LinearLayoutManager.HORIZONTAL, false);
    mLayoutManager.setScrollEnabled(true);
    utilitiesRecyclerView.setLayoutManager(mLayoutManager);

    // The adapter captures the injected dependencies now, so a null field here stays null inside
    // the adapter.
    mAdapter = new ContentRecyclerViewAdapter(mListener, mPicasso, mAppConfigRepo, mAnalyticsManager);
    utilitiesRecyclerView.setNestedScrollingEnabled(true);
    utilitiesRecyclerView.setAdapter(mAdapter);
    setColors();
    return mBinding.getRoot();
  }

  public interface OnUtilityInteractionListener {
    void onUtilityInteraction(@Nullable final UtilitiesContent content, int position);
  }

  public ContentRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public UtilitiesHomeViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected int getSortOrder() {
    // The value is cached after the first read. getInt returns 0 when the key is absent. When
    // there are no arguments, 0 is returned without caching, so a later call tries again.
    if (mSortOrder == null) {
      final Bundle args = getArguments();
      if (args != null) {
        mSortOrder = args.getInt(ARG_SORT_ORDER);
      }
    }
    return mSortOrder != null ? mSortOrder : 0;
  }

  private void setColors() {
    // When the repository has not been injected, the header keeps its layout colors.
    if (mAppConfigRepo != null) {
      mBinding.title.setBackgroundColor(Color.parseColor(mAppConfigRepo.getSectionHeaderBackgroundColor()));
      mBinding.title.setTextColor(Color.parseColor(mAppConfigRepo.getSectionHeaderTextColor()));
    }
  }
}
