package com.alroren.platform.calltoaction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alroren.platform.model.CallToActionContent;
import com.alroren.platform.model.CallToActionSection;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Exposes the call-to-action content of one home section, fed from FeedRepo.
 */
public class CallToActionViewModel extends BaseViewModel<CallToActionViewModel> {
    private String id;
    private final FeedRepo mFeedRepo;
    private LiveData<List<CallToActionContent>> mSource;
    private final MediatorLiveData<List<CallToActionContent>> mContentListLiveData;

    @Inject
    CallToActionViewModel(final FeedRepo feedRepo) {
        super();
        mModel = this;
        this.mFeedRepo = feedRepo;
        mContentListLiveData = new MediatorLiveData<>();
    }

    @Override
    public void resume() {
    }

    public LiveData<List<CallToActionContent>> getContentList() {
        return mContentListLiveData;
    }

    /**
     * The content source is replaced only when the section id changes. Empty emissions are
     * ignored, so the previous content stays until the new section delivers items.
     */
    public void setCallToActionSection(final CallToActionSection callToActionSection) {
        if (this.id == null || !this.id.equals(callToActionSection.getId())) {
            this.id = callToActionSection.getId();
            if (this.mSource != null) {
                this.mContentListLiveData.removeSource(this.mSource);
            }
            this.mSource = mFeedRepo.getCallToActionContentByParentId(callToActionSection.getId());
            this.mContentListLiveData.addSource(this.mSource, contentList -> {
                if (contentList != null && !contentList.isEmpty()) {
                    mContentListLiveData.setValue(contentList);
                }
            });
        }
    }
}
