/*
 * Holds the episode list and title of one podcast section for data binding. setPodcastSection
 * updates the title on every call but switches the feed source only when the section id changes.
 * The list is exposed through a MediatorLiveData that forwards only non-empty updates.
 */
package com.alroren.platform.podcasthome;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alroren.platform.BR;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class PodcastHomeViewModel
        extends BaseViewModel<PodcastHomeViewModel> {
    private final MediatorLiveData<List<PodcastContent>> mContentListLiveData;
    private FeedRepo mFeedRepo;
    private LiveData<List<PodcastContent>> mSource;
    private String podcastSectionTitle = "";
    private String id;

    @Inject
    PodcastHomeViewModel(FeedRepo feedRepo) {
        mModel = this;
        mFeedRepo = feedRepo;
        mContentListLiveData = new MediatorLiveData<>();
    }

    public LiveData<List<PodcastContent>> getContentList() {
        return mContentListLiveData;
    }

    @Bindable
    public String getPodcastSectionTitle() {
        return podcastSectionTitle;
    }

    public void setPodcastSectionTitle(String title) {
        this.podcastSectionTitle = title;
        // BR.podcastSectionTitle is the binding id of the @Bindable getter above, so bound views
        // re-read the title.
        notifyPropertyChanged(this, BR.podcastSectionTitle);
    }

    public void setPodcastSection(PodcastSection podcastSection) {
        // section title
        setPodcastSectionTitle(podcastSection.getTitle());

        // For example, with ids "a", "a", "b" the second call keeps the existing source, and the
        // third removes the "a" source before subscribing to "b". Removing first keeps the
        // mediator from merging two sections.
        if ((this.id == null) || (!this.id.equals(podcastSection.getId()))) {
            this.id = podcastSection.getId();
            // set up source
            if (mSource != null) {
                mContentListLiveData.removeSource(mSource);
            }

            // Episodes
            mSource = mFeedRepo.getAllPodcastsByParentId(podcastSection.getId());
            mContentListLiveData.addSource(mSource, podcastEpisodes -> {
                // Null and empty lists are dropped, so the last non-empty list stays visible until
                // another non-empty list arrives.
                if (podcastEpisodes != null) {
                    if (!podcastEpisodes.isEmpty()) {
                        mContentListLiveData.setValue(podcastEpisodes);
                    }
                }
            });
        }
    }

    @Override
    public void resume() {
    }
}
