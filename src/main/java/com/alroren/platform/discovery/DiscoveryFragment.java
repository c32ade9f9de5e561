/*
 * Shows the discovery feed in a RecyclerView under a header of four filter chips (brand, location,
 * type, genre) and a search box, and lets users swipe rows right to add an item to home or left to
 * remove it. The steps run in lifecycle order: onAttach stores the host listener and close icon,
 * onCreateView builds the list and swipe helper, onViewCreated wires the header listeners, and
 * onActivityCreated gets the view model, attaches the adapter and observes items, login state and
 * filter option lists. updateMenu is where one chip or the search box is highlighted and the rest
 * reset, and it records the choice in FeedRepo so a recreated fragment can restore it. The
 * observed login flag decides what a swipe does; a logged-out swipe saves the item, and it is
 * added once login turns true.
 */
package com.alroren.platform.discovery;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alroren.platform.MainViewModel;
import com.alroren.platform.R;
import com.alroren.platform.databinding.DiscoveryItemBinding;
import com.alroren.platform.databinding.FragmentDiscoveryBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.model.BrandFeed;
import com.alroren.platform.model.DiscoveryFeed;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.util.LogInDestination;
import com.alroren.platform.util.PreferencesManager;
import com.alroren.platform.widget.BindingViewholder;
import com.alroren.platform.widget.RecyclerItemTouchHelper;
import com.jacobsmedia.view.ListDialogFragment;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class DiscoveryFragment extends DaggerFragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * Log tag, the simple class name.
     */
    private String TAG = DiscoveryFragment.class.getSimpleName();

    /**
     * The injected instance is replaced in onActivityCreated by the one ViewModelProvider scopes
     * to this fragment; the click listeners read this field only when they fire, so by then they
     * see the provider's instance.
     */
    @Inject
    DiscoveryViewModel mViewModel;

    /**
     * Factory handed to ViewModelProvider in onActivityCreated to build DiscoveryViewModel.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    MainViewModel mMainViewModel;
    @Inject
    PreferencesManager mPrefs;
    @Inject
    WebService webService;
    @Inject
    AuthenticationManager mAuthMgr;
    @Inject
    AppConfigRepository mAppConfig;
    @Inject
    FeedRepo mFeedRepo;
    @Inject
    Picasso mPicasso;

    //Private
    private SwipeRefreshLayout mSwipeContainer;
    private DiscoveryRecyclerViewAdapter mAdapter;
    /**
     * Latest list delivered by the items observer; the login observer removes the pending item
     * from it in place.
     */
    private List<DiscoveryFeed> mItems;
    /**
     * Host activity, cast in onAttach; the adapter gets it for item clicks and onSwiped uses it to
     * open login.
     */
    private OnDiscoveryItemClicked mListener;
    private FragmentDiscoveryBinding mBinding;
    /**
     * Bound to the main thread in onCreateView; runs the delayed add-to-home after a right swipe,
     * and onDestroy drops its pending callbacks.
     */
    private Handler mHandler;
    /**
     * Filter options from the view model. Each stays null until its observer first delivers, and
     * the matching selector returns without a dialog while it is null.
     */
    private List<String> mGenres;
    private List<BrandFeed> mBrands;
    private List<String> mLocations;
    /**
     * Last choice made in each selector dialog.
     */
    private String mBrandId;
    private String mLocation;
    private String mGenre;
    private String mType;
    /**
     * Raw type values sent to the view model; mFilterTypesFormatted holds the labels shown in the
     * dialog. Both are loaded together on first use and matched by index.
     */
    private String[] mFilterTypes;
    private String[] mFilterTypesFormatted;

    /**
     * Close icon placed at the start of the selected chip by updateMenu; loaded in onAttach, which
     * runs before any chip can be selected.
     */
    private Drawable mCloseDrawable;

    /**
     * Null until the first login emission. onSwiped treats anything but TRUE as logged out, while
     * onBeginSwipe shows the register labels only for FALSE, so with null it shows the normal
     * labels.
     */
    private Boolean mIsLoggedIn;

    /**
     * Implemented by the hosting activity. goToLogin is called when a logged-out user swipes an
     * item.
     */
    public interface OnDiscoveryItemClicked {
        /**
         * Called by the adapter with the tapped item's fields.
         */
        void onDiscoveryItemClicked(String id, String title, String desc, String imgUrl, String type);
        void goToLogin();
    }

    /**
     * Shows the intro dialog when needed, inflates the data-bound layout, and sets up the list
     * with dividers and left/right swipe handling.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The intro is shown again when it was never shown or when the configured intro image URL
        // differs from the one stored, so a new image brings it back once.
        if (!mPrefs.getBoolean(DiscoveryDescriptionDialogFragment.PREF_DESC_SHOWN) || !mAppConfig.getDiscoverIntroImageUrl().equals(mPrefs.getString(DiscoveryDescriptionDialogFragment.PREF_IMAGE_URL))) {
            DiscoveryDescriptionDialogFragment descFrag = new DiscoveryDescriptionDialogFragment();
            descFrag.show(getChildFragmentManager(), "discoveryDescription");
        }

        // The no-argument Handler binds to the calling thread's looper; this runs on the main
        // thread, so delayed swipe work later touches views on that thread.
        mHandler = new Handler();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container,false);
        // Needed so LiveData expressions in the layout update with this fragment's lifecycle.
        mBinding.setLifecycleOwner(this);

        mSwipeContainer = mBinding.refreshLayout;
        mSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        RecyclerView recyclerView = mBinding.discoveryRv;
        Context context = recyclerView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        // No drag directions, only left and right swipes; passing this makes the helper call
        // onBeginSwipe and onSwiped.
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView);

        // Any touch on the background drops focus from the search box. Returning true consumes the
        // touch.
        mBinding.discoveryLayout.setOnTouchListener((view, motionEvent) -> {
            mBinding.headerMenu.searchBox.clearFocus();
            return true;
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Each chip acts as a toggle: unselected opens its option dialog, selected is reset to the
        // plain look and the filter is cleared in both the view model and FeedRepo.
        super.onViewCreated(view, savedInstanceState);

        mBinding.headerMenu.brand.setOnClickListener(v -> {
            if (!v.isSelected()) {
                showBrandSelector();
            } else {
                TextView textView = (TextView)v;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView.setTextColor(Color.DKGRAY);
                v.setSelected(false);
                // mutate gives this view its own drawable state, so the white tint does not spread
                // to other views that share the same background resource.
                v.getBackground().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                mViewModel.clearFilter();
                mFeedRepo.clearFilterSelected();
            }
        });
        // Same toggle as the brand chip, for locations.
        mBinding.headerMenu.location.setOnClickListener(v -> {
            if (!v.isSelected()) {
                showLocationSelector();
            } else {
                TextView textView = (TextView)v;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView.setTextColor(Color.DKGRAY);
                v.setSelected(false);
                v.getBackground().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                mViewModel.clearFilter();
                mFeedRepo.clearFilterSelected();
            }
        });
        // Same toggle, for content types.
        mBinding.headerMenu.type.setOnClickListener(v -> {
            if (!v.isSelected()) {
                showTypeSelector();
            } else {
                TextView textView = (TextView)v;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView.setTextColor(Color.DKGRAY);
                v.setSelected(false);
                v.getBackground().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                mViewModel.clearFilter();
                mFeedRepo.clearFilterSelected();
            }
        });
        // Same toggle, for genres.
        mBinding.headerMenu.genre.setOnClickListener(v -> {
            if (!v.isSelected()) {
                showGenreSelector();
            } else {
                TextView textView = (TextView)v;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView.setTextColor(Color.DKGRAY);
                v.setSelected(false);
                v.getBackground().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                mViewModel.clearFilter();
                mFeedRepo.clearFilterSelected();
            }
        });
        mBinding.headerMenu.searchBtn.setOnClickListener(v -> {
            // searchBtn matches none of updateMenu's branches, so this only marks it selected and
            // relayouts the chip row; the chips keep their state until a search is submitted.
            updateMenu(v);
            mBinding.headerMenu.discoveryBtnsContainer.setVisibility(View.GONE);
            mBinding.headerMenu.searchBox.setVisibility(View.VISIBLE);
            mBinding.headerMenu.searchBox.requestFocus();
            if (getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // SHOW_FORCED keeps the keyboard up after requestFocus even if the system
                    // would not show it on its own.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
            // Covers the list while typing; tapping it closes the search without filtering.
            mBinding.pointlessView.setVisibility(View.VISIBLE);
            mBinding.pointlessView.bringToFront();

        });
        mBinding.headerMenu.searchBox.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Enter or the search key is handled; other keys return false so
            // the box still receives typed characters.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    ((keyCode == KeyEvent.KEYCODE_ENTER)
                            || (keyCode == KeyEvent.KEYCODE_SEARCH))) {
                if (getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(mBinding.headerMenu.searchBox.getWindowToken(), 0);
                    }
                }
                // Submitting an empty box closes search, restores the chips and clears any filter,
                // the same end state as closing search by hand.
                if (mBinding.headerMenu.searchBox.getText() != null && mBinding.headerMenu.searchBox.getText().toString().isEmpty()) {
                    mBinding.headerMenu.searchBox.setVisibility(View.GONE);
                    mBinding.headerMenu.searchCloseBtn.setVisibility(View.GONE);
                    mBinding.headerMenu.discoveryBtnsContainer.setVisibility(View.VISIBLE);
                    mBinding.headerMenu.searchBtn.setSelected(false);
                    mViewModel.clearFilter();
                    mFeedRepo.clearFilterSelected();
                } else {
                    // Search text is the fifth argument; the argument order is brand id, type,
                    // genre, location, search, then the auth token.
                    String search = null;
                    if (mBinding.headerMenu.searchBox.getText() != null) {
                        search = mBinding.headerMenu.searchBox.getText().toString();
                    }
                    mViewModel.filterDiscoveryFeed(null, null, null, null, search, mAuthMgr.getFirebaseAuthenticationToken());
                    mBinding.headerMenu.searchCloseBtn.setVisibility(View.VISIBLE);
                    mBinding.headerMenu.searchCloseBtn.bringToFront();
                    mBinding.pointlessView.setVisibility(View.GONE);
                    // Resets all four chips and stores "Search" in FeedRepo so the open search box
                    // is restored after recreation.
                    updateMenu(mBinding.headerMenu.searchBox);
                }
                return true;
            }
            return false;
        });
        // Two-step close. With text such as "jazz", the first tap clears the filter, resets the
        // chips and empties the box but leaves it open; a second tap on the now empty box hides it
        // and shows the chips. The searchCloseBtn branch of updateMenu does not write to FeedRepo,
        // so the stored filter name stays as it was.
        mBinding.headerMenu.searchCloseBtn.setOnClickListener(v -> {
            mViewModel.clearFilter();
            if (mBinding.headerMenu.searchBox.getText() == null || mBinding.headerMenu.searchBox.getText().toString().isEmpty()) {
                mBinding.headerMenu.searchCloseBtn.setVisibility(View.GONE);
                mBinding.headerMenu.searchBox.setVisibility(View.GONE);
                mBinding.headerMenu.discoveryBtnsContainer.setVisibility(View.VISIBLE);
                mBinding.headerMenu.searchBtn.setSelected(false);
            }
            updateMenu(mBinding.headerMenu.searchCloseBtn);
            mBinding.headerMenu.searchBox.setText("");
        });
        // Dismisses the search UI and keyboard but leaves the typed text and any applied filter as
        // they are.
        mBinding.pointlessView.setOnClickListener(v -> {
            Log.d(TAG, "pointless view");
            mBinding.pointlessView.setVisibility(View.GONE);
            mBinding.headerMenu.searchCloseBtn.setVisibility(View.GONE);
            mBinding.headerMenu.searchBox.setVisibility(View.GONE);
            mBinding.headerMenu.discoveryBtnsContainer.setVisibility(View.VISIBLE);
            mBinding.headerMenu.searchBtn.setSelected(false);
            hideSoftKeyboard();
        });

    }

    /**
     * Runs after onCreateView, so mBinding and mSwipeContainer already exist here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // The provider returns the same instance for this fragment across configuration changes,
        // so the loaded feed and filters survive rotation.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(DiscoveryViewModel.class);

        mBinding.setDiscoveryViewModel(mViewModel);

        // mListener is already set because onAttach runs before this.
        mAdapter = new DiscoveryRecyclerViewAdapter(mPicasso, mListener);
        mBinding.discoveryRv.setAdapter(mAdapter);

        // Observing with the view lifecycle owner stops delivery once the view is destroyed. The
        // lambda parameter shadows the field, hence this.mItems.
        mViewModel.getDiscoveryItems(mAuthMgr.getFirebaseAuthenticationToken()).observe(getViewLifecycleOwner(), mItems -> {
            Log.d(TAG, "discovery items observed");
            this.mItems = mItems;
            mAdapter.setItems(mItems);
        });
        // Every login-state emission refreshes the feed. When it is TRUE and an item was saved by
        // a logged-out swipe, that item is added to home, a toast names it, and it is taken out of
        // the visible list.
        mAuthMgr.getTokenLoggedIn().observe(getViewLifecycleOwner(), mIsLoggedIn -> {
            this.mIsLoggedIn = mIsLoggedIn;
            mViewModel.requestSwipeRefresh();
            if (Boolean.TRUE.equals(mIsLoggedIn) && mFeedRepo.getAddToHome() != null && !mFeedRepo.getAddToHome().isEmpty()) {
                mFeedRepo.addToHome(mFeedRepo.getAddToHome(), mAuthMgr.getFirebaseAuthenticationToken());
                if (mFeedRepo.getPostLoginItemTitle() != null && !mFeedRepo.getPostLoginItemTitle().isEmpty()) {
                    Toast.makeText(mAuthMgr.getActivity(), mFeedRepo.getPostLoginItemTitle() + " added to home screen", Toast.LENGTH_SHORT).show();
                }
                // Every row whose id equals the saved id is removed, with the adapter reset after
                // each removal. This relies on the items observer having already set mItems.
                ListIterator<DiscoveryFeed> it = mItems.listIterator();
                while (it.hasNext()) {
                    if (it.next().getId().equals(mFeedRepo.getAddToHome())) {
                        it.remove();
                        mAdapter.setItems(mItems);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                // Clearing the saved id keeps the next emission from adding the same item again.
                mFeedRepo.setAddToHome(null);
                mFeedRepo.setPosition(0);
            }
        });
        if (mFeedRepo != null) {
            // Cached so the selectors can build their dialogs without waiting on a request.
            Log.d(TAG, "subscribing to genres, locations, brands");
            mViewModel.getGenres().observe(getViewLifecycleOwner(), mGenres -> this.mGenres = mGenres);
            mViewModel.getLocations().observe(getViewLifecycleOwner(), mLocations -> this.mLocations = mLocations);
            mViewModel.getBrands().observe(getViewLifecycleOwner(), mBrands -> {
                Log.d(TAG, "brands observed: " + (mBrands != null ? mBrands.size() : "null"));
                this.mBrands = mBrands;
            });
        }

        // Pull-to-refresh goes through the same view model call as a login change.
        mSwipeContainer.setOnRefreshListener(mViewModel::requestSwipeRefresh);

        // Restores the header to the filter recorded by updateMenu. "Search" reopens the box with
        // its close button; names not listed leave the header unchanged.
        if (mFeedRepo.getFilterSelected() != null && !mFeedRepo.getFilterSelected().isEmpty()) {
            switch (mFeedRepo.getFilterSelected()) {
                case "Brand":
                    updateMenu(mBinding.headerMenu.brand);
                    break;
                case "Location":
                    updateMenu(mBinding.headerMenu.location);
                    break;
                case "Type":
                    updateMenu(mBinding.headerMenu.type);
                    break;
                case "Genre":
                    updateMenu(mBinding.headerMenu.genre);
                    break;
                case "Search":
                    mBinding.headerMenu.discoveryBtnsContainer.setVisibility(View.GONE);
                    mBinding.headerMenu.searchBox.setVisibility(View.VISIBLE);
                    mBinding.headerMenu.searchBox.requestFocus();
                    mBinding.headerMenu.searchCloseBtn.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Logs a screen view each time the fragment starts, including when returning from another
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        analyticsManager.onScreenView("Discovery");
    }

    /**
     * Titles are built in the same order as mBrands, so the dialog index maps straight back to a
     * brand and its id becomes the first filter argument. The list is read again when the choice
     * arrives, so it indexes whatever list the observer holds at that moment.
     */
    private void showBrandSelector() {
        if (mBrands == null) {
            return;
        }

        String[] arr = new String[mBrands.size()];
        for (int i = 0; i < mBrands.size(); i++) {
            arr[i] = mBrands.get(i).getTitle();
        }

        ListDialogFragment dialog = ListDialogFragment.newInstance(R.string.brands, arr, true)
                .setCanceledOnTouchOutside(true);

        dialog.setListDialogFragmentListener((fragment, index) -> {
            Log.d(TAG, mBrands.get(index).getTitle());
            mBrandId = mBrands.get(index).getId();
            mViewModel.filterDiscoveryFeed(mBrands.get(index).getId(), null, null, null, null, mAuthMgr.getFirebaseAuthenticationToken());
            updateMenu(mBinding.headerMenu.brand);
        });
        dialog.show(getChildFragmentManager(), "dialog");
    }

    /**
     * Location strings go straight into the dialog; the chosen one is the fourth filter argument.
     */
    private void showLocationSelector() {
        if (mLocations == null) {
            return;
        }

        String[] arr = new String[mLocations.size()];
        arr = mLocations.toArray(arr);

        ListDialogFragment dialog = ListDialogFragment.newInstance(R.string.locations, arr, true)
                .setCanceledOnTouchOutside(true);

        dialog.setListDialogFragmentListener((fragment, index) -> {
            Log.d(TAG, mLocations.get(index));
            mLocation = mLocations.get(index);
            mViewModel.filterDiscoveryFeed(null, null, null, mLocations.get(index), null, mAuthMgr.getFirebaseAuthenticationToken());
            updateMenu(mBinding.headerMenu.location);
        });
        dialog.show(getChildFragmentManager(), "dialog");
    }

    /**
     * The two type arrays are loaded together once and must be in the same order: the dialog shows
     * the formatted label at an index and the raw value at that index becomes the second filter
     * argument.
     */
    private void showTypeSelector() {
        if (mFilterTypes == null) {
            mFilterTypes = getResources().getStringArray(R.array.discover_types);
            mFilterTypesFormatted = getResources().getStringArray(R.array.discover_types_formatted);
        }
        ListDialogFragment dialog = ListDialogFragment.newInstance(R.string.types, mFilterTypesFormatted, true)
                .setCanceledOnTouchOutside(true);
        dialog.setListDialogFragmentListener((fragment, index) -> {
            mType = mFilterTypes[index];
            mViewModel.filterDiscoveryFeed(null, mType, null, null, null, mAuthMgr.getFirebaseAuthenticationToken());
            updateMenu(mBinding.headerMenu.type);
        });
        dialog.show(getChildFragmentManager(), "dialog");
    }

    /**
     * The chosen genre string is the third filter argument.
     */
    private void showGenreSelector() {
        if (mGenres == null) {
            return;
        }

        String[] arr = new String[mGenres.size()];
        arr = mGenres.toArray(arr);
        
        ListDialogFragment dialog = ListDialogFragment.newInstance(R.string.genres, arr, true)
                .setCanceledOnTouchOutside(true);
        dialog.setListDialogFragmentListener((fragment, index) -> {
            mGenre = mGenres.get(index);
            mViewModel.filterDiscoveryFeed(null, null, mGenres.get(index), null, null, mAuthMgr.getFirebaseAuthenticationToken());
            updateMenu(mBinding.headerMenu.genre);
        });
        dialog.show(getChildFragmentManager(), "dialog");
    }

    /**
     * Throws ClassCastException if the host does not implement OnDiscoveryItemClicked.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mListener = (OnDiscoveryItemClicked) context;
        mCloseDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_close_white_small);

    }

    /**
     * The view model has its own resume step, called each time the fragment comes back to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posting defers the reset until after work already queued on the main thread, then clears
        // the destination to open after login.
        mSwipeContainer.post(() -> {
            mAuthMgr.setPostLogInDestination(LogInDestination.NONE);
        });
    }

    /**
     * The cast assumes every row holder from the adapter is a BindingViewholder over
     * DiscoveryItemBinding.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        DiscoveryItemBinding binding = ((BindingViewholder<DiscoveryItemBinding>)viewHolder).getBinding();

        if (Boolean.TRUE.equals(mIsLoggedIn)) {
            if (direction == ItemTouchHelper.LEFT) {
                Log.d(TAG, "onSwiped 3");
                // Left swipe by a logged-in user deletes the item by id through the view model,
                // then drops the row from the adapter.
                mViewModel.deleteFromDiscovery(mAdapter.getItem(position).getId());
                mAdapter.remove(position);
                mAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
            } else {
                Log.d(TAG, "onSwiped 4");
                // Right swipe first shows a confirmation label with a checkmark; on Lollipop and
                // up the resource id is used directly, below that AppCompatResources loads the
                // drawable.
                binding.addToHome.setText(getString(R.string.discovery_confirm_add));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.addToHome.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_added_checkmark, 0, 0);
                } else {
                    Drawable drawable = AppCompatResources.getDrawable(binding.addedToHome.getContext(), R.drawable.ic_added_checkmark);
                    if (drawable != null) {
                        binding.addToHome.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    }
                }
                // After one second the item at the captured position is added to home by id and
                // title, the label and icon are restored, and the row is redrawn back into place.
                Runnable runnable = () -> {
                    mViewModel.addToHome(mAdapter.getItem(position).getId(), mAdapter.getItem(position).getTitle());
                    binding.addToHome.setText(getString(R.string.discovery_add));
                    binding.addToHome.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                };
                mHandler.postDelayed(runnable, 1000);
            }
        } else {
            // Logged out, or state not yet known: opens login and saves the item's id, title and
            // position so the login observer can add it later.
            mListener.goToLogin();
            mViewModel.saveItemForPostLogin(mAdapter.getItem(viewHolder.getAdapterPosition()).getId(), mAdapter.getItem(viewHolder.getAdapterPosition()).getTitle(), viewHolder.getAdapterPosition());
            if (!Boolean.TRUE.equals(mIsLoggedIn)) {
                // Redrawing the row brings it back into view after the swipe.
                mAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
            }
        }
    }

    /**
     * Called while a row is being dragged; dX is the horizontal offset.
     */
    @Override
    public void onBeginSwipe(float dX, RecyclerView.ViewHolder viewHolder) {
        DiscoveryItemBinding binding = ((BindingViewholder<DiscoveryItemBinding>)viewHolder).getBinding();

        // Only an explicit FALSE shows the register-to-add and register-to-hide labels.
        if (Boolean.FALSE.equals(mIsLoggedIn)) {
            binding.addToHome.setText(getString(R.string.register_to_add));
            binding.delete.setText(getString(R.string.register_to_hide));
        } else {
            binding.addToHome.setText(getString(R.string.discovery_add));
            binding.delete.setText(getString(R.string.discovery_delete));
        }

        // Positive dX is a right swipe: green background and the add label. Zero or negative takes
        // the left branch: red background and the delete label.
        if (dX > 0) {
            Log.d(TAG, "Swipe Right");
            binding.background.setBackgroundColor(getResources().getColor(R.color.colorGreen));
            binding.delete.setVisibility(View.GONE);
            binding.addToHome.setVisibility(View.VISIBLE);
        } else {
            Log.d(TAG, "Swipe Left");
            binding.background.setBackgroundColor(Color.RED);
            binding.delete.setVisibility(View.VISIBLE);
            binding.addToHome.setVisibility(View.GONE);
        }
    }

    /**
     * Marks v selected, then styles by which view it is. A chip gets white text, the close icon at
     * its start and a background tinted with the configured button color, while the other three
     * chips lose icon, selection and tint; the chip name is saved to FeedRepo. searchBox resets
     * all four chips and saves "Search"; searchCloseBtn resets all four and saves nothing; any
     * other view only gets the selection.
     */
    private void updateMenu(View v) {
        v.setSelected(true);
        mBinding.headerMenu.discoveryBtnsContainer.requestLayout();
        if (v == mBinding.headerMenu.brand) {
            TextView textView = (TextView)v;
            textView.setTextColor(Color.WHITE);
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, mCloseDrawable, null, null, null);
            // Color.parseColor throws IllegalArgumentException if the configured button color is
            // not a color string it accepts.
            v.getBackground().mutate().setColorFilter(
                    Color.parseColor(mAppConfig.getButtonColor()), PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.genre.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.location.setSelected(false);
            mBinding.headerMenu.location.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.location.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);

            mBinding.headerMenu.genre.setSelected(false);
            mBinding.headerMenu.genre.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.genre.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);

            mBinding.headerMenu.type.setSelected(false);
            mBinding.headerMenu.type.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.type.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            // These names are the same ones the switch in onActivityCreated reads back.
            mFeedRepo.setFilterSelected("Brand");
        } else if (v == mBinding.headerMenu.location) {
            TextView textView = (TextView)v;
            textView.setTextColor(Color.WHITE);
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, mCloseDrawable, null, null, null);
            v.getBackground().mutate().setColorFilter(
                    Color.parseColor(mAppConfig.getButtonColor()), PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.brand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.genre.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.brand.setSelected(false);
            mBinding.headerMenu.brand.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.brand.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.genre.setSelected(false);
            mBinding.headerMenu.genre.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.genre.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.type.setSelected(false);
            mBinding.headerMenu.type.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.type.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mFeedRepo.setFilterSelected("Location");
        } else if (v == mBinding.headerMenu.type) {
            TextView textView = (TextView)v;
            textView.setTextColor(Color.WHITE);
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, mCloseDrawable, null, null, null);
            v.getBackground().mutate().setColorFilter(
                    Color.parseColor(mAppConfig.getButtonColor()), PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.brand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.genre.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.brand.setSelected(false);
            mBinding.headerMenu.brand.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.brand.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.genre.setSelected(false);
            mBinding.headerMenu.genre.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.genre.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.location.setSelected(false);
            mBinding.headerMenu.location.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.location.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mFeedRepo.setFilterSelected("Type");
        } else if (v == mBinding.headerMenu.genre) {
            TextView textView = (TextView)v;
            textView.setTextColor(Color.WHITE);
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, mCloseDrawable, null, null, null);
            v.getBackground().mutate().setColorFilter(
                    Color.parseColor(mAppConfig.getButtonColor()), PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.brand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.brand.setSelected(false);
            mBinding.headerMenu.brand.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.brand.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.location.setSelected(false);
            mBinding.headerMenu.location.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.location.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.type.setSelected(false);
            mBinding.headerMenu.type.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.type.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mFeedRepo.setFilterSelected("Genre");
        } else if (v == mBinding.headerMenu.searchBox) {
            mBinding.headerMenu.genre.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.brand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.brand.setSelected(false);
            mBinding.headerMenu.brand.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.brand.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.location.setSelected(false);
            mBinding.headerMenu.location.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.location.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.type.setSelected(false);
            mBinding.headerMenu.type.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.type.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.genre.setSelected(false);
            mBinding.headerMenu.genre.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.genre.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mFeedRepo.setFilterSelected("Search");
        } else if (v == mBinding.headerMenu.searchCloseBtn) {
            mBinding.headerMenu.genre.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.location.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.brand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mBinding.headerMenu.brand.setSelected(false);
            mBinding.headerMenu.brand.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.brand.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.location.setSelected(false);
            mBinding.headerMenu.location.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.location.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.type.setSelected(false);
            mBinding.headerMenu.type.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.type.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
            mBinding.headerMenu.genre.setSelected(false);
            mBinding.headerMenu.genre.setTextColor(Color.DKGRAY);
            mBinding.headerMenu.genre.getBackground().mutate().setColorFilter(
                    Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Removes every pending callback, including the delayed add-to-home, so none runs after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Hides the keyboard using the window token of whichever view has focus; with no focused view
     * or no activity it does nothing.
     */
    private void hideSoftKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
    }
}
