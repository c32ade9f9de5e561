/*
 * Builds the home screen's list of feed sections and hands out a cached child view model for each
 * section. Several repository LiveData streams feed one MediatorLiveData. Each source callback
 * stores its latest list in a field and calls updateSectionList. Online, that method publishes all
 * section lists joined together once loading has finished. Offline, it instead groups downloaded
 * podcast episodes into PodcastSection entries. setOffline switches between the two modes, and
 * scroll trackers keyed by section id are kept until a swipe refresh clears them.
 */
package com.alroren.platform;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alroren.platform.ad.AdHomeViewModel;
import com.alroren.platform.calltoaction.CallToActionViewModel;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.model.AdSection;
import com.alroren.platform.model.BaseItem;
import com.alroren.platform.model.CallToActionSection;
import com.alroren.platform.model.HomeFeedSection;
import com.alroren.platform.model.NewsSection;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.model.UtilitiesSection;
import com.alroren.platform.news.NewsHomeViewModel;
import com.alroren.platform.podcasthome.PodcastHomeViewModel;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.stream.StreamHomeViewModel;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;
import com.alroren.platform.widget.BaseViewModel;
import com.alroren.platform.widget.HomeRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class HomeViewModel extends BaseViewModel<HomeViewModel> {

	private final FeedRepo mFeedRepo;

	@Inject AnalyticsManager mAnalyticsManager;
	@Inject AuthenticationManager mAuthenticationManager;
	@Inject Provider<NewsHomeViewModel> mNewsHomeViewModelProvider;
	@Inject Provider<PodcastHomeViewModel> mPodcastHomeViewModelProvider;
	@Inject Provider<StreamHomeViewModel> mStreamHomeViewModelProvider;
	@Inject Provider<UtilitiesHomeViewModel> mUtilitiesHomeViewModelProvider;
	@Inject Provider<CallToActionViewModel> mCallToActionViewModelProvider;
	@Inject Provider<AdHomeViewModel> mAdHomeViewModelProvider;
	@Inject AppConfigRepository mAppConfigRepository;
	@Inject NetworkStatusManager mNetworkStatusManager;

	/**
	 * The single output list for the screen, fed by the eight sources registered in the
	 * constructor.
	 */
	private final MediatorLiveData<List<BaseItem>> sectionListLiveData;
	/**
	 * Child view models keyed by section id. No code here removes entries, so a section keeps the
	 * same child model across list rebuilds.
	 */
	private final ArrayMap<String, BaseViewModel<?>> sectionViewModels = new ArrayMap<>();
	private final SimpleArrayMap<String, HomeRecyclerViewAdapter.EmbeddedScrollTracker> scrollTrackers = new SimpleArrayMap<>();

	private List<NewsSection> mNewsSections;
	private List<PodcastSection> mPodcastSections;
	private List<StreamSection> mStreamSections;
	private List<UtilitiesSection> mUtilitiesSections;
	private List<CallToActionSection> mCallToActionSections;
	private List<AdSection> mAdSections;
	private List<PodcastContent> mDownloadedEpisodes;

	private Comparator<PodcastContent> mPodcastComparator;

	/**
	 * While true, online rebuilds are skipped, so nothing is published in the middle of a refresh.
	 * A null loading value counts as false.
	 */
	private boolean mLastLoadingStatus;

	/**
	 * Starts false, so the online path is used until setOffline(true) is called.
	 */
	private boolean mOffline;

	/**
	 * Injected fields such as mAuthenticationManager and mNetworkStatusManager are set only after
	 * this constructor returns, so the constructor relies only on its parameters.
	 */
	@Inject
	HomeViewModel(FeedRepo feedRepo, DownloadManager downloadManager, AnalyticsManager analyticsManager) {
		mModel = this;
		mFeedRepo = feedRepo;
		// This registration is paired with the removal in onCleared, which keeps the repository
		// from holding this model once it is cleared.
		mFeedRepo.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
		mAnalyticsManager = analyticsManager;
		sectionListLiveData = new MediatorLiveData<>();
		// MediatorLiveData observes its sources only while it has an active observer, so these
		// callbacks run after construction and field injection have completed.
		sectionListLiveData.addSource(feedRepo.getAllNews(), newsSections -> {
			mNewsSections = newsSections;
			updateSectionList();
		});
		sectionListLiveData.addSource(feedRepo.getAllPodcasts(), podcastSections -> {
			mPodcastSections = podcastSections;
			updateSectionList();
		});
		sectionListLiveData.addSource(feedRepo.getAllStreams(), streamSections -> {
			mStreamSections = streamSections;
			updateSectionList();
		});
		sectionListLiveData.addSource(feedRepo.getAllUtilities(), utilitiesSections -> {
			mUtilitiesSections = utilitiesSections;
			updateSectionList();
		});
		sectionListLiveData.addSource(feedRepo.getAllCallToActions(), callToActionSections -> {
			mCallToActionSections = callToActionSections;
			updateSectionList();
		});
		sectionListLiveData.addSource(feedRepo.getAllAds(), adSections -> {
			mAdSections = adSections;
			updateSectionList();
		});
		// A change in loading status forces a rebuild, so the collected lists are published as
		// soon as loading ends.
		sectionListLiveData.addSource(feedRepo.getIsLoadingAllFeeds(), loading -> {
			mLastLoadingStatus = Boolean.TRUE.equals(loading);
			updateSectionList();
		});
		// Downloads trigger a rebuild only while offline. When online the value is still stored,
		// so switching to offline later uses the latest downloads.
		sectionListLiveData.addSource(downloadManager.getDownloadedEpisodes(), downloadedEpisodes -> {
			mDownloadedEpisodes = downloadedEpisodes;
			if (mOffline) {
				updateSectionList();
			}
		});
	}

	/**
	 * Returns null for a section id that has no saved tracker.
	 */
	public HomeRecyclerViewAdapter.EmbeddedScrollTracker getEmbeddedScrollTracker(final String sectionId) {
		return scrollTrackers.get(sectionId);
	}

	public void putEmbeddedScrollTracker(final String sectionId, final HomeRecyclerViewAdapter.EmbeddedScrollTracker scrollTracker) {
		scrollTrackers.put(sectionId, scrollTracker);
	}

	private void clearEmbeddedScrollTrackers() {
		scrollTrackers.clear();
	}

	/**
	 * This is the repository's own loading LiveData, the same stream that drives
	 * mLastLoadingStatus.
	 */
	public LiveData<Boolean> isRefreshing() {
		return mFeedRepo.getIsLoadingAllFeeds();
	}

	LiveData<Boolean> isLoggedIn() {
		return mAuthenticationManager.getIsLoggedIn();
	}

	LiveData<List<BaseItem>> getAllSections() {
		return sectionListLiveData;
	}

	LiveData<Boolean> isOffline() {
		return mNetworkStatusManager.isOffline();
	}

	@Override
	public void resume() {
	}

	public int getButtonColor() {
		return mAppConfigRepository.getButtonColorInt();
	}

	/**
	 * Looks up a cached model by section id, creates one from the matching provider if none
	 * exists, and always rebinds the current section to the model before caching it. An id is
	 * expected to keep one item type, because the cached model is cast to that type's class. An
	 * unknown type with nothing cached returns null and caches nothing.
	 */
	BaseViewModel<?> getSectionViewModel(final BaseItem section) {
		BaseViewModel viewModel = sectionViewModels.get(section.getId());
		switch (section.getItemType()) {
			case 1: // ad
				if (viewModel == null) {
					viewModel = mAdHomeViewModelProvider.get();
				}
				((AdHomeViewModel) viewModel).setAdSection((AdSection) section);
				break;
			case 0: // news
				if (viewModel == null) {
					viewModel = mNewsHomeViewModelProvider.get();
				}
				((NewsHomeViewModel) viewModel).setNewsSection((NewsSection) section);
				break;
			case 3: // podcast
				if (viewModel == null) {
					viewModel = mPodcastHomeViewModelProvider.get();
				}
				((PodcastHomeViewModel) viewModel).setPodcastSection((PodcastSection) section);
				break;
			case 2: // stream
				if (viewModel == null) {
					viewModel = mStreamHomeViewModelProvider.get();
				}
				((StreamHomeViewModel) viewModel).setStreamSection((StreamSection) section);
				break;
			case 6: // utilities
				if (viewModel == null) {
					viewModel = mUtilitiesHomeViewModelProvider.get();
				}
				((UtilitiesHomeViewModel) viewModel).setUtilitiesSection((UtilitiesSection) section);
				break;
			case 4: // call to action
				if (viewModel == null) {
					viewModel = mCallToActionViewModelProvider.get();
				}
				((CallToActionViewModel) viewModel).setCallToActionSection((CallToActionSection) section);
				break;
		}
		// The null check keeps unknown item types out of the cache.
		if (viewModel != null) {
			sectionViewModels.put(section.getId(), viewModel);
		}
		return viewModel;
	}

	/**
	 * Callback registered on the repository. Its body is empty, so property changes have no effect
	 * here.
	 */
	private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
		@Override
		public void onPropertyChanged(final Observable sender, final int propertyId) {

		}
	};

	@Override
	protected void onCleared() {
		mFeedRepo.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
	}

	/**
	 * Ignored while a load is already running. Saved scroll trackers are dropped so that embedded
	 * positions do not carry over to the reloaded content.
	 */
	void requestSwipeRefresh() {
		if (!Boolean.TRUE.equals(isRefreshing().getValue())) {
			clearEmbeddedScrollTrackers();
			mFeedRepo.initializeMainFeed(true);
		}
	}

	void removeHomeFeedSection(final BaseItem homeFeedSection) {
		// The delete request is sent with the configured channel name and the current
		// authentication token.
		mFeedRepo.deleteFromHome(mAppConfigRepository.getChannelName(), homeFeedSection, mAuthenticationManager.getFirebaseAuthenticationToken());
	}

	void publishHomeFeedChanges(final List<HomeFeedSection> order) {
		mFeedRepo.updateHomeFeedOrder(order);
	}

	/**
	 * Repeated calls with the same value do nothing. Going offline rebuilds from downloads at
	 * once. Going online forces a feed reload instead, and the list updates when the loading
	 * status and the sources emit.
	 */
	public void setOffline(final boolean offline) {
		if (mOffline != offline) {
			mOffline = offline;
			if (offline) {
				updateSectionList();
			} else {
				mFeedRepo.initializeMainFeed(true);
			}
		}
	}

	/**
	 * The online list is built in a fixed order: news, podcasts, streams, utilities, call to
	 * action, then ads. Sources that have not emitted yet are skipped, so a partial list can be
	 * published if loading is already false.
	 */
	private void updateSectionList() {
		if (mOffline) {
			showOfflineSections();
		} else if (!mLastLoadingStatus) {
			final List<BaseItem> sections = new ArrayList<>();
			if (mNewsSections != null) {
				sections.addAll(mNewsSections);
			}
			if (mPodcastSections != null) {
				sections.addAll(mPodcastSections);
			}
			if (mStreamSections != null) {
				sections.addAll(mStreamSections);
			}
			if (mUtilitiesSections != null) {
				sections.addAll(mUtilitiesSections);
			}
			if (mCallToActionSections != null) {
				sections.addAll(mCallToActionSections);
			}
			if (mAdSections != null) {
				sections.addAll(mAdSections);
			}
			sectionListLiveData.setValue(sections);
		}
	}

	/**
	 * Sorts a copy of the downloads, creating the comparator lazily the first time, then walks the
	 * sorted list. A new group starts whenever the parent id changes. Each group becomes a
	 * PodcastSection whose id, title, picture and sort order come from the group's first episode.
	 * For example, sorted parent ids A, A, B give section A with two episodes and section B with
	 * one. Null downloads publish an empty list.
	 */
	private void showOfflineSections() {
		final List<BaseItem> sections = new ArrayList<>();
		if (mDownloadedEpisodes != null) {
			final List<PodcastContent> downloadedEpisodes = new ArrayList<>(mDownloadedEpisodes);
			if (mPodcastComparator == null) {
				mPodcastComparator = new PodcastContent.PodcastComparator();
			}
			Collections.sort(downloadedEpisodes, mPodcastComparator);
			PodcastContent first = null;
			List<PodcastContent> sectionContent = new ArrayList<>();
			// Episodes with a null parent id form their own run: null followed by null stays in
			// one group, and a switch between null and non-null starts a new one. Grouping depends
			// on the comparator placing equal parent ids next to each other.
			for (final PodcastContent next : downloadedEpisodes) {
				// content with a null parent id is grouped as a separate section
				if (first != null &&
						(first.getParentId() == null && next.getParentId() != null ||
								first.getParentId() != null && !first.getParentId().equals(next.getParentId()))) {
					// we've hit a new section
					if (!sectionContent.isEmpty()) {
						final PodcastSection podcastSection = new PodcastSection();
						podcastSection.setId(first.getParentId());
						podcastSection.setTitle(first.getParentTitle());
						podcastSection.setPicture(first.getPicture());
						podcastSection.setSortOrder(first.getParentOrder());
						podcastSection.setContent(sectionContent);
						sections.add(podcastSection);
					}
					// After the reset, the current episode becomes the first episode of the new
					// group through the check that follows.
					sectionContent = new ArrayList<>();
					first = null;
				}
				if (first == null) {
					first = next;
				}
				sectionContent.add(next);
			}
			// The loop emits a group only when the parent id changes, so the last group is flushed
			// here.
			if (first != null && !sectionContent.isEmpty()) {
				final PodcastSection podcastSection = new PodcastSection();
				podcastSection.setId(first.getParentId());
				podcastSection.setTitle(first.getParentTitle());
				podcastSection.setPicture(first.getPicture());
				podcastSection.setSortOrder(first.getParentOrder());
				podcastSection.setContent(sectionContent);
				sections.add(podcastSection);
			}
		}
		// setValue must run on the main thread, as LiveData requires.
		sectionListLiveData.setValue(sections);
	}

	void clearDiscoveryFilters() {
		mFeedRepo.clearFilterSelected();
	}
}
