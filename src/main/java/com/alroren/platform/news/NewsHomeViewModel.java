/*
 * Holds the title and content list for one news section and exposes them to the fragment's data
 * binding and observers. setNewsSection points a MediatorLiveData at the repository's content for
 * the section id, so getContentList keeps returning the same LiveData while its source changes.
 */
package com.alroren.platform.news;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alroren.platform.BR;
import com.alroren.platform.model.NewsContent;
import com.alroren.platform.model.NewsSection;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class NewsHomeViewModel extends BaseViewModel<NewsHomeViewModel> {
    private String id;
    private FeedRepo mFeedRepo;
    private LiveData<List<NewsContent>> mSource;
    private String newsSectionTitle = "";
    private final MediatorLiveData<List<NewsContent>> mContentListLiveData;

    @Inject
    NewsHomeViewModel(final FeedRepo feedRepo) {
        super();
        mModel = this;
        this.mFeedRepo = feedRepo;
        mContentListLiveData = new MediatorLiveData<>();
    }

    @Override
    public void resume() {
    }

    public LiveData<List<NewsContent>> getContentList() {
        return mContentListLiveData;
    }

    @Bindable
    public String getNewsSectionTitle() {
        return newsSectionTitle;
    }

    public void setNewsSectionTitle(String newsSectionTitle) {
        this.newsSectionTitle = newsSectionTitle;
        notifyPropertyChanged(this, BR.newsSectionTitle);
    }

    public void setNewsSection(final NewsSection newsSection) {
        this.setNewsSectionTitle(newsSection.getTitle());
        // The title is always updated, but the source is swapped only when the id differs. For
        // example, calling twice with id "A" subscribes once.
        if (this.id == null || !this.id.equals(newsSection.getId())) {
            this.id = newsSection.getId();
            if(this.mSource != null) {
                // Without removing the old source, the mediator would keep forwarding the previous
                // section's content.
                this.mContentListLiveData.removeSource(this.mSource);
            }
            this.mSource = mFeedRepo.getNewsContentByParentId(newsSection.getId());
            this.mContentListLiveData.addSource(this.mSource, contentList -> {
                // Null or empty emissions are skipped, so the previous non-empty list stays the
                // value until the new source delivers items.
                if(contentList != null && !contentList.isEmpty()){
                    mContentListLiveData.setValue(contentList);
                }
            });
        }
    }
}
