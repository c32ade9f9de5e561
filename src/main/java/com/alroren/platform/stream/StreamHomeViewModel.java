/*
 * Holds the data for one stream section. setStreamSection publishes the section title as a
 * bindable property and points a MediatorLiveData at the repository's content for that section id.
 * getContentList exposes that content as read-only LiveData.
 */
package com.alroren.platform.stream;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alroren.platform.BR;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class StreamHomeViewModel extends BaseViewModel<StreamHomeViewModel> {

  private FeedRepo mFeedRepo;

  private final MediatorLiveData<List<StreamContent>> mContentListLiveData;

  private String streamSectionTitle = "";

  @Bindable
  public String getStreamSectionTitle() {
    return streamSectionTitle;
  }

  /**
   * Notifies data binding through BR.streamSectionTitle, so views bound to the title refresh.
   */
  public void setStreamSectionTitle(String streamSectionTitle) {
    this.streamSectionTitle = streamSectionTitle;
    notifyPropertyChanged(this, BR.streamSectionTitle);
  }

  public LiveData<List<StreamContent>> getContentList(){
    return mContentListLiveData;
  }

  private String id;

  private LiveData<List<StreamContent>> mSource;

  @Inject
  StreamHomeViewModel(FeedRepo repo){
    mModel = this;
    mFeedRepo = repo;
    mContentListLiveData = new MediatorLiveData<>();
  }

  public void setStreamSection(StreamSection section){
    setStreamSectionTitle(section.getTitle());
    // Only a new id swaps the source. Passing the same id again keeps the current subscription,
    // which avoids a second repository query and a duplicate addSource. Example: sections A, A, B
    // trigger exactly two queries.
    if(id == null || !id.equals(section.getId())) {
      id = section.getId();
      if (mSource != null) {
        mContentListLiveData.removeSource(mSource);
      }
      mSource = mFeedRepo.getStreamContentByParentId(section.getId());
      mContentListLiveData.addSource(mSource,
          streamContents -> {
            // Null or empty results are ignored, so the last non-empty list stays published.
            if(streamContents != null && !streamContents.isEmpty()){
              mContentListLiveData.setValue(streamContents);
            }
          });
    }
  }

  @Override
  public void resume() {

  }
}
