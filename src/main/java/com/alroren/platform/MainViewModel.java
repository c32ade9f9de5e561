package com.alroren.platform;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.util.PreferencesManager;
import com.alroren.platform.widget.BaseViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

/**
 * A simple class that handles events from the UI and delegates them to
 * subcomponents as needed.
 *
 * <pre>
 * Some examples of this:
 * * Listen for stream id (alarm fires) and pass that info to the AudioManager
 * </pre>
 */
public class MainViewModel extends BaseViewModel<MainViewModel> {

  /**
   * The retention is SOURCE, so this is a lint-time check only. At runtime setSelectedTab accepts
   * any int.
   */
  @IntDef({TAB_NONE, TAB_HOME, TAB_DISCOVER, TAB_SEARCH})
  @Retention(RetentionPolicy.SOURCE)
  @interface TabSelection {}
  public static final int TAB_NONE = 0;
  public static final int TAB_HOME = 1;
  public static final int TAB_DISCOVER = 2;
  public static final int TAB_SEARCH = 3;

  private final FeedRepo mFeedRepo;
  private final AudioManager mAudioManager;
  private final MutableLiveData<Integer> mSelectedTabLiveData;
  @Inject
  PreferencesManager mPrefs;

  /**
   * mPrefs is field-injected after this constructor returns, so it is still null here.
   */
  @Inject
  MainViewModel(FeedRepo feedRepo, AudioManager manager) {
    // Registers itself as the base model before the rest of the setup.
    super.mModel = this;
    this.mFeedRepo = feedRepo;
    mAudioManager = manager;
    // Resumed for the whole life of this view model. It is paired with onPause in onCleared.
    mAudioManager.onResume();

    mSelectedTabLiveData = new MutableLiveData<>();
    // Starts at TAB_NONE so observers get a value as soon as they subscribe, with no tab selected.
    mSelectedTabLiveData.setValue(TAB_NONE);
  }

  @Override
  public void resume() {
    // Lets the repo refresh the main feed.
    mFeedRepo.initializeMainFeed();
  }

  @Override
  protected void onCleared() {
    // Balances the onResume call made in the constructor.
    mAudioManager.onPause();
  }

  public LiveData<Integer> getSelectedTab() {
    return mSelectedTabLiveData;
  }

  void setSelectedTab(@TabSelection int tab) {
    mSelectedTabLiveData.setValue(tab);
  }

  void onAlarmTriggered(@NonNull StreamContent stream) {
    mAudioManager.playStream(stream);
  }
}
