/*
 * View model for a utilities section. It exposes the section title and the section's content list
 * as LiveData. setUtilitiesSection updates the title on every call. It only switches the
 * repository source feeding the content list when the section id changes. The mediator forwards
 * only non-null, non-empty lists, so an empty update keeps the previous list on screen. resume
 * does nothing here.
 */
package com.alroren.platform.utilities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.model.UtilitiesContent;
import com.alroren.platform.model.UtilitiesSection;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class UtilitiesHomeViewModel extends BaseViewModel<UtilitiesHomeViewModel> {
  private final FeedRepo feedRepo;
  private final MutableLiveData<String> title;
  private final MediatorLiveData<List<UtilitiesContent>> mContentListLiveData;
  private String id;
  private LiveData<List<UtilitiesContent>> mSource;

  @Inject
  UtilitiesHomeViewModel(FeedRepo feedRepo) {
    // Points the base class's model reference at this instance.
    this.mModel = this;
    this.feedRepo = feedRepo;
    title = new MutableLiveData<>();
    mContentListLiveData = new MediatorLiveData<>();
  }

  public LiveData<List<UtilitiesContent>> getContentListLiveData() {
    return mContentListLiveData;
  }

  public LiveData<String> getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title.setValue(title);
  }

  public void setUtilitiesSection(final UtilitiesSection utilitiesSection) {
    setTitle(utilitiesSection.getTitle());
    // Calling this twice with the same id only updates the title. A section whose id is null makes
    // this test true on every call, so it subscribes again each time.
    if (id == null || !id.equals(utilitiesSection.getId())) {
      id = utilitiesSection.getId();
      if (mSource != null) {
        // Detaches the previous section's source so its updates no longer reach the mediator.
        mContentListLiveData.removeSource(mSource);
      }
      mSource = feedRepo.getUtilitiesContentByParentId(utilitiesSection.getId());
      mContentListLiveData.addSource(mSource, contentList -> {
        // Null and empty emissions are dropped, so the list shown is the last non-empty one.
        if (contentList != null && !contentList.isEmpty()) {
          mContentListLiveData.setValue(contentList);
        }
      });
    }
  }

  @Override
  public void resume() {

  }
}
