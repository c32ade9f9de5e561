/*
 * Serves the podcast feed and player screen: it reads episodes for a section from FeedRepo, starts
 * playback through AudioManager, and starts downloads through DownloadManager. Playback first asks
 * the download manager for a local copy of the episode's media URL and streams only when there is
 * none. The current title is a bindable property that is refreshed on each play. The playback
 * position is relayed from the audio manager through a MediatorLiveData. The audio manager is
 * resumed when the view model is built and paused in onCleared, so its active span matches the
 * view model's lifetime.
 */
package com.alroren.platform.podcasthome;

import android.util.Log;

import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.BR;
import com.alroren.platform.PlayerState;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.BaseViewModel;
import com.alroren.platform.widget.BindingViewholder;

import java.util.List;

import javax.inject.Inject;

/**
 * View model for podcast feed and player
 */
public class PodcastViewModel extends BaseViewModel<PodcastViewModel> {
    /**
     * Arrives through the constructor, so it is the only dependency that can be used inside the
     * constructor.
     */
    private final AudioManager mAudioMgr;

    /**
     * Set by field injection after the constructor returns, so this field and mDownloadMgr are
     * still null while the constructor runs.
     */
    @Inject
    FeedRepo mFeedRepo;

    @Inject
    DownloadManager mDownloadMgr;
    private OnPodcastEpisodeInteractionListener mListener;

    private String TAG = PodcastViewModel.class.getSimpleName();
    private String mPodcastTitle = "";

    private PodcastViewModel.PositionMediatorLiveData mPosition;

    @Inject
    PodcastViewModel(AudioManager audioMgr) {
        mAudioMgr = audioMgr;
        // Paired with onPause() in onCleared(), so the audio manager stays resumed for as long as
        // this view model exists.
        mAudioMgr.onResume();

        mPlayerState = new PlayerState();

        // Wraps the audio manager's position stream once. getPosition() then returns this same
        // object each time, so bindings never need to re-subscribe.
        mPosition = new PodcastViewModel.PositionMediatorLiveData(mAudioMgr.getPositionLiveData());
    }

    /**
     * Retrieve a list of {@link PodcastContent podcasts} associated with a
     * {@link PodcastSection parentItem}.
     *
     * @param parentId The id of the {@link PodcastSection parentItem}.
     * @return a {@link LiveData} {@link List} of {@link PodcastContent podcasts}.
     */
    public LiveData<List<PodcastContent>> getEpisodesByParentId(String parentId) {
        return mFeedRepo.getAllPodcastsByParentId(parentId);
    }

    /**
     * Plays podcast episode, from the downloaded file when one exists
     *
     * @param podcast the {@link PodcastContent podcast} to play
     */
    public void playPodcastEpisode(PodcastSection parent, PodcastContent podcast) {

        Log.d(TAG, String.valueOf(mAudioMgr.getPlaybackState()));

        // The title is set and announced before the URL check, so it updates even when the episode
        // has no playable URL and nothing starts.
        setPodcastTitle(podcast.getTitle());

        if (podcast.getMedia().getUrl() != null
                && !podcast.getMedia().getUrl().isEmpty()) {
            // The episode's own large picture is preferred, then the section's; if neither has a
            // picture, null is passed on to the audio manager.
            String section_pic = null;
            if (podcast.getPicture() != null) {
                section_pic = podcast.getPicture().getLarge().getUrl();
            } else if (parent.getPicture() != null) {
                section_pic = parent.getPicture().getLarge().getUrl();
            }
            // A non-null result means a downloaded copy exists for this media URL. That copy is
            // played instead of streaming the remote URL.
            String localFile = mDownloadMgr.getLocalUri(podcast.getMedia().getUrl());
            if (localFile != null) {
                mAudioMgr.playPodcastDownload(parent, podcast, section_pic, localFile);
            } else {
                mAudioMgr.playPodcastEpisode(parent, podcast, section_pic);
            }
        }
    }

    /**
     * Downloads a podcast episode
     *
     * @param podcast the {@link PodcastContent podcast} to download
     */
    public LiveData<DownloadManager.DownloadStatus> downloadEpisode(PodcastContent podcast) {
        // Returns the download manager's own status stream when one is available.
        if (podcast != null && mDownloadMgr != null) {
            LiveData<DownloadManager.DownloadStatus> status = mDownloadMgr.download(podcast);
            if (status != null) {
                return status;
            }
        }
        // In every other case (no podcast, no download manager, or no status from download()), the
        // caller gets a fresh LiveData already holding a none status. Observers therefore always
        // receive a value and never a null reference.
        MutableLiveData<DownloadManager.DownloadStatus> noneStatus = new MutableLiveData<>();
        noneStatus.setValue(DownloadManager.DownloadStatus.none(podcast != null ? podcast.getMedia().getUrl() : ""));
        return noneStatus;
    }

    /**
     * The listener is kept until onCleared() drops it. The no-argument resume() it delegates to
     * does nothing.
     */
    public void resume(OnPodcastEpisodeInteractionListener listener) {
        mListener = listener;
        resume();
    }

    public interface OnPodcastEpisodeInteractionListener {
        void onEpisodePlayClick(PodcastContent item);

        void onEpisodeRequestDeleteClick(PodcastContent item, BindingViewholder viewholder);

        void onEpisodeDownloadClick(PodcastContent podcast, BindingViewholder holder);
    }

    @Override
    public void resume() {

    }

    @Bindable
    public String getPodcastTitle() {
        return mPodcastTitle;
    }

    private void setPodcastTitle(String title) {
        mPodcastTitle = title;
        // Notifies data binding under the podcastTitle id, which matches the @Bindable getter, so
        // bound title views redraw.
        notifyPropertyChanged(this, BR.podcastTitle);
    }

    @Bindable
    public LiveData<Long> getPosition() {
        return mPosition;
    }

    // Mirrors the playback position reported by the audio manager.
    private class PositionMediatorLiveData extends MediatorLiveData<Long> {
        PositionMediatorLiveData(LiveData<Long> source) {
            // Every value the audio manager emits is copied unchanged. As with any
            // MediatorLiveData, the source is observed only while this object has active
            // observers.
            addSource(source, this::setValue);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mAudioMgr.onPause();
        // Dropping the listener stops this view model from holding its owner after it is cleared.
        mListener = null;
    }

    private PlayerState mPlayerState;
}
