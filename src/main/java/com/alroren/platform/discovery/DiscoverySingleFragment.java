/*
 * Shows one discovery feed: a header with title, description, image and a color gradient, and
 * above it a vertical list of the feed's content items. onCreate reads the arguments set by
 * getInstance. onCreateView sets up the layout and list, and onActivityCreated depends on both to
 * wire the view model, the adapter and three LiveData observers. The items observer copies the
 * first feed's content into newItems and hands it to the adapter. The pop-stack observer removes
 * this fragment after a one-second delay, and the login observer calls the host activity that
 * onAttach stored as the listener.
 */
package com.alroren.platform.discovery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentDiscoverySingleBinding;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.model.DiscoveryContent;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoverySingleFragment extends DaggerFragment {

    private static final String ARG_PUB_ID = "pubId";
    private static final String ARG_FEED_ID = "feedId";
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_IMAGE = "image";
    private String TAG = DiscoverySingleFragment.class.getSimpleName();
    @Inject
    DiscoveryViewModel mViewModel;
    @Inject
    AppConfigRepository mAppMgr;
    @Inject
    Picasso mPicasso;
    @Inject
    AuthenticationManager mAuthMgr;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    /**
     * One instance for the fragment's whole life; because the adapter keeps this reference, a
     * change made to it outside the items observer must be followed by a notify call on the
     * adapter.
     */
    private List<DiscoveryContent> newItems = new ArrayList<>();

    private String mPubId;
    private String mFeedId;
    private String mTitle;
    private String mDescription;
    private String mImage;
    private DiscoverySingleItemListener mListener;
    private FragmentDiscoverySingleBinding mBinding;
    private RecyclerView mRecyclerView;
    private DiscoverySingleRecyclerViewAdapter mAdapter;
    /**
     * Created only in onCreate and only when arguments exist; it is used to delay the back-stack
     * pop.
     */
    private Handler mHandler;

    /**
     * The five strings go into the arguments bundle, which the system restores when it recreates
     * the fragment, and onCreate reads them back under the same keys.
     */
    public static DiscoverySingleFragment getInstance(String publicationId, String feedId, String title, String description, String image) {
        DiscoverySingleFragment fragment = new DiscoverySingleFragment();
        // A capacity of 5 matches the five keys put below.
        Bundle args = new Bundle(5);
        args.putString(ARG_PUB_ID, publicationId);
        args.putString(ARG_FEED_ID, feedId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_DESCRIPTION, description);
        args.putString(ARG_IMAGE, image);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every string field stays null and mHandler is never created.
        Bundle args = getArguments();
        if (args != null) {
            mPubId = args.getString(ARG_PUB_ID);
            mFeedId = args.getString(ARG_FEED_ID);
            mTitle = args.getString(ARG_TITLE);
            mDescription = args.getString(ARG_DESCRIPTION);
            mImage = args.getString(ARG_IMAGE);
            Log.d(TAG, mPubId.concat(": ".concat(mFeedId)));

            mHandler = new Handler();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery_single, container, false);

        mRecyclerView = mBinding.discoverySingleRv;

        Context context = mRecyclerView.getContext();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL);

        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // Turns off nested scrolling for the list, so it sends no nested-scroll events to an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Replaces the injected view model with the one that ViewModelProvider scopes to this
        // fragment through the injected factory.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(DiscoveryViewModel.class);
        mViewModel.resume();

        mBinding.setViewModel(mViewModel);
        mBinding.setFeedId(mFeedId);
        mBinding.setTitle(mTitle);

        mBinding.header.discoveryTitle.setText(mTitle);
        mBinding.header.discoveryDesc.setText(mDescription);

        // Created before the observers below are registered, because the items observer calls
        // setItems on it.
        mAdapter = new DiscoverySingleRecyclerViewAdapter(mPicasso, mAppMgr);
        mRecyclerView.setAdapter(mAdapter);

        // Takes the layer with id shape from login_button, fills it with the configured button
        // color and sets only that shape as the add-to-home button background; the cast throws if
        // that layer is not a GradientDrawable.
        LayerDrawable loginButton = (LayerDrawable) ContextCompat.getDrawable(getContext(), R.drawable.login_button);
        if (loginButton != null) {
            GradientDrawable gradientDrawable = (GradientDrawable) loginButton.findDrawableByLayerId(R.id.shape);
            gradientDrawable.setColor(mAppMgr.getButtonColorInt());
            mBinding.addToHomeBtn.setBackground(gradientDrawable);
        }
        setColors();

        // Only the first feed in the emitted list is used. Its content replaces newItems, and the
        // adapter receives that same list object.
        mViewModel.getSingleDiscoveryItems(mPubId, mFeedId).observe(getViewLifecycleOwner(), discoverySingleFeeds -> {
            if (discoverySingleFeeds != null && !discoverySingleFeeds.isEmpty() && discoverySingleFeeds.get(0).getContent() != null) {
                newItems.clear();
                newItems.addAll(discoverySingleFeeds.get(0).getContent());
                mAdapter.setItems(discoverySingleFeeds.get(0), newItems);
            }
        });

        // The pop runs one second later on mHandler; the isAdded check inside the runnable skips
        // popBackStack if the fragment was removed during that second.
        mViewModel.getPopStack().observe(getViewLifecycleOwner(), shouldPop -> {
            if (Boolean.TRUE.equals(shouldPop)) {
                Log.d(TAG, "shouldPopStack 1");

                if (getActivity() != null) {
                    Log.d(TAG, "shouldPopStack 2");
                    Runnable action = () -> {
                        if (isAdded()) {
                            FragmentManager fm = getParentFragmentManager();
                            fm.popBackStack();
                        }
                    };

                    mHandler.postDelayed(action, 1000);
                }
            }
        });

        // mListener is set in onAttach, which runs before this observer is registered.
        mViewModel.getGoToLogin().observe(getViewLifecycleOwner(), shouldGoToLogin -> {
            if (Boolean.TRUE.equals(shouldGoToLogin)) {
                mListener.goToLogin();
            }
        });

    }

    /**
     * Paints the header top to bottom, from the button color to black, with square corners. It
     * then loads the header image only when an image URL was passed.
     */
    private void setColors() {
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{mAppMgr.getButtonColorInt(), Color.BLACK});
        gradient.setCornerRadius(0f);
        mBinding.header.headerLayout.setBackground(gradient);

        if (mImage != null) {
            mPicasso.load(mImage)
                    .placeholder(R.drawable.progress_animation)
                    .fit()
                    .centerCrop()
                    .into(mBinding.header.discoveryImage);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement DiscoverySingleItemListener, or this cast throws
        // ClassCastException during attach.
        mListener = (DiscoverySingleItemListener) context;
    }

    /**
     * Implemented by the host activity; goToLogin is called each time the view model's goToLogin
     * emits true.
     */
    public interface DiscoverySingleItemListener {
        void goToLogin();
    }

}
