/*
 * Serves the discovery screen by exposing feed, genre, location, brand and loading LiveData from
 * FeedRepo. It forwards add-to-home, delete and refresh actions to the repo, along with the
 * channel name from AppConfigRepository and the token from AuthenticationManager. The main
 * discovery list is one mediator that switches between an unfiltered and a filtered repo source,
 * so getDiscoveryItems must run before clearFilter or filterDiscoveryFeed. Add-to-home clicks
 * report their outcome through two Boolean LiveData: one asks the screen to pop its back stack and
 * the other asks it to open login.
 */
package com.alroren.platform.discovery;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.model.BrandFeed;
import com.alroren.platform.model.DiscoveryFeed;
import com.alroren.platform.model.DiscoverySingleFeed;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.util.PreferencesManager;
import com.alroren.platform.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class DiscoveryViewModel extends BaseViewModel<DiscoveryViewModel> {
    private static final String TAG = DiscoveryViewModel.class.getSimpleName();
    /**
     * Set to true after a logged-in add-to-home, so the observing screen can leave.
     */
    private MutableLiveData<Boolean> mPopStack = new MutableLiveData<>();
    /**
     * True when an add-to-home needs login first, and false after one succeeds while logged in.
     */
    private MutableLiveData<Boolean> goToLogin = new MutableLiveData<>();

    private FeedRepo mFeedRepo;
    /**
     * These fields are filled by field injection after the constructor returns, so the constructor
     * must not read mAuthMgr, mAppConfig or mPrefs.
     */
    @Inject
    AuthenticationManager mAuthMgr;
    @Inject
    AppConfigRepository mAppConfig;
    @Inject
    PreferencesManager mPrefs;
    /**
     * Created lazily by getDiscoveryItems and null until then.
     */
    private DiscoveryFeedLiveData mDiscoveryFeedLiveData;
    private String id;

    @Inject
    public DiscoveryViewModel(FeedRepo feedRepo) {
        mModel = this;
        mFeedRepo = feedRepo;
    }

    public LiveData<List<DiscoveryFeed>> getDiscoveryItems(String authToken) {
        // The feed LiveData is built once, so only the first call's authToken reaches the repo.
        // Later calls return the same instance whatever authToken they pass.
        if(mDiscoveryFeedLiveData == null) {
            // The unfiltered source comes from the channel's feed request. The filtered one is the
            // repo's filtered feed, which filterDiscoveryFeed asks the repo to load.
            mDiscoveryFeedLiveData = new DiscoveryFeedLiveData(mFeedRepo.getDiscoveryFeed(mAppConfig.getChannelName(), authToken), mFeedRepo.getFilteredDiscoveryFeed());
        }
        return mDiscoveryFeedLiveData;
    }

    public void clearFilter(){
        // Requires getDiscoveryItems to have run first. Going from filtered to unfiltered re-emits
        // the cached unfiltered list at once, without a new request.
        mDiscoveryFeedLiveData.setFiltered(false);
    }

    public void filterDiscoveryFeed(String brandId, String mediaType, String genre,String location, String keyword, String authToken) {
        // The flag is set before the load, so a filtered result delivered by the repo passes the
        // mediator's isFiltered check instead of being dropped.
        mDiscoveryFeedLiveData.setFiltered(true);
        mFeedRepo.loadFilteredDiscoveryFeed(mAppConfig.getChannelName(), brandId, mediaType, genre, location, keyword, authToken);
    }

    public LiveData<List<DiscoverySingleFeed>> getSingleDiscoveryItems(String publisherId, String feedId) {
        return mFeedRepo.getSingleDiscoveryFeed(publisherId, feedId);
    }

    public LiveData<List<String>> getGenres() {
        return mFeedRepo.getGenresFeed();
    }

    public LiveData<List<String>> getLocations() {
        return mFeedRepo.getLocationsFeed();
    }

    public LiveData<List<BrandFeed>> getBrands() {
        return mFeedRepo.getBrandsFeed();
    }

    // Add by ID
    public void addToHome(String id, String title) {
        // Unlike addToHomeClick, this adds without a login check and sets neither navigation flag.
        Log.d(TAG, id);
        mFeedRepo.addToHome(id, mAuthMgr.getFirebaseAuthenticationToken());
        Toast.makeText(mAuthMgr.getActivity(), title + " added to home screen", Toast.LENGTH_SHORT).show();
    }

    public void addToHomeClick(String id, String title) {
        //is logged in then
        boolean isLoggedIn = mAuthMgr.isLoggedIn();
        // When logged in, it adds the item, confirms with a toast, tells the screen to pop and
        // clears any earlier login request. Otherwise only the login request is raised and the
        // item is not added.
        if (isLoggedIn) {
            Log.d(TAG, id);
            mFeedRepo.addToHome(id, mAuthMgr.getFirebaseAuthenticationToken());
            Toast.makeText(mAuthMgr.getActivity(), title + " added to home screen", Toast.LENGTH_SHORT).show();
            // setValue requires the main thread, so addToHomeClick must be called from UI code.
            mPopStack.setValue(true);
            goToLogin.setValue(false);

        } else {
            Log.d(TAG, "goToLogin");
            goToLogin.setValue(true);
        }
    }

    public void deleteFromDiscovery(String id) {
        mFeedRepo.deleteFromDiscovery(mAppConfig.getChannelName(), id, mAuthMgr.getFirebaseAuthenticationToken());
    }

    public LiveData<Boolean> isDiscoveryLoading() {
        return mFeedRepo.getIsLoadingDiscovery();
    }

    @Override
    protected void onCleared() {
    }

    @Override
    public void resume() {
    }

    /**
     * Swipe to refresh
     */
    void requestSwipeRefresh() {
        Log.d(TAG, "Here 3");
        // The refreshed list reaches observers only through the unfiltered source, and is shown
        // only while no filter is active.
        mFeedRepo.initializeDiscoveryFeed();
    }

    public void saveItemForPostLogin(String id, String title, int position){
        // Keeps the id locally and hands id, title and list position to the repo, so the add can
        // be completed after login.
        this.id = id;
        mFeedRepo.postLoginAddToHome(id, title, position);
    }

    public LiveData<Boolean> getPopStack() {
        return mPopStack;
    }

    public LiveData<Boolean> getGoToLogin() {
        return goToLogin;
    }

    /**
     * Merges two feed sources into one list. The unfiltered source's latest value is always
     * cached, and only the source matching isFiltered is forwarded. As a MediatorLiveData it
     * listens to its sources only while it has active observers.
     */
    private static class DiscoveryFeedLiveData extends  MediatorLiveData<List<DiscoveryFeed>> {
        private List<DiscoveryFeed> unfilteredList;
        private boolean isFiltered  = false;

        DiscoveryFeedLiveData(LiveData<List<DiscoveryFeed>> unfilteredList,
                              LiveData<List<DiscoveryFeed>> filteredList) {
            addSource(unfilteredList, list -> {
                // Cached even while filtered, so clearing the filter can restore it without
                // waiting for a new emission.
                this.unfilteredList = list;
                if (!isFiltered) {
                    setValue(list);
                }
            });
            addSource(filteredList, list -> {
                // A filtered result that arrives while unfiltered is dropped, and a later
                // setFiltered(true) does not re-emit it.
                if (isFiltered) {
                    setValue(list);
                }
            });
        }

        void setFiltered(boolean filtered) {
            // Only the true-to-false change emits. For example, setFiltered(false) while filtered
            // pushes unfilteredList, which is null if the unfiltered source has not emitted yet.
            // False-to-true emits nothing and waits for the filtered source.
            if (isFiltered && !filtered) {
                setValue(unfilteredList);
            }
            isFiltered = filtered;
        }
    }
}
