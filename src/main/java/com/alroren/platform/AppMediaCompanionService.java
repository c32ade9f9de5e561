/*
 * Samples a podcast's playback position every two seconds while it plays. It stores that position
 * through AudioManager.setPlayPosition when playback stops or the media service is destroyed. A
 * single observer on both the playback-state and media-source LiveData re-reads current state and
 * drives takePlaybackState. lastMediaLink, duration and position carry each sample from the
 * periodic updates to the save. Observers attach on binding and detach after a final save on
 * destroy.
 */
package com.alroren.platform;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.alroren.platform.manager.AudioManager;
import com.jacapps.media.companion.MediaCompanionService;
import com.jacapps.media.service.MediaService;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AppMediaCompanionService extends MediaCompanionService {

    private static final long POSITION_SAMPLE_DELAY = 2000;

    //Starting and finishing buffer is the bandwidth allowed
    // for the position to fall within before we just reset it to 0
    private static final long POSITION_START_FINISH_BUFFER = 15000;

    @Inject
    AudioManager playerManager;

    private final Handler handler = new Handler();

    private String lastMediaLink;
    private long duration;
    private long position;

    @Override
    public void onCreate() {
        // Fields are injected before the base onCreate runs, so playerManager is set for later
        // callbacks.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onBoundToMediaService(MediaService mediaService) {
        playerManager.getPlaybackStateLiveData().observeForever(playerObserver);
        playerManager.getMediaSourceLiveData().observeForever(playerObserver);

        playerManager.onResume();
    }

    @Override
    public void onMediaServiceDestroyed(MediaService mediaService) {
        // The save comes first, while the last sampled position and the duration are still set.
        savePosition();

        playerManager.getPlaybackStateLiveData().removeObserver(playerObserver);
        playerManager.getMediaSourceLiveData().removeObserver(playerObserver);

        playerManager.onPause();

        cancelPositionUpdate();
    }

    private final Observer<Integer> playerObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            takePlaybackState(playerManager.getPlaybackState(), playerManager.getMediaSource());
        }
    };

    private void takePlaybackState(int state, int source){
        if(state == AudioManager.STATE_PLAYING && source == AudioManager.ID_PODCAST){
            lastMediaLink = playerManager.getRemoteUri();
            duration = playerManager.getDuration();

            updatePosition();
        } else {
            cancelPositionUpdate();
            // Buffering cancels sampling without saving. Duration is zeroed either way, so later
            // saves are skipped until playback resumes.
            if(state != AudioManager.STATE_BUFFERING) savePosition();
            duration = 0;
        }
    }

    private final Runnable updatePositionRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears any other pending copy of this callback before updatePosition posts it again.
            handler.removeCallbacks(this);
            updatePosition();
        }
    };

    private void schedulePositionUpdate(){
        handler.postDelayed(updatePositionRunnable, POSITION_SAMPLE_DELAY);
    }

    private void cancelPositionUpdate(){
        handler.removeCallbacks(updatePositionRunnable);
    }

    private void updatePosition(){
        // Sampling stops once duration is 0 or no link is known, because nothing is rescheduled.
        if(lastMediaLink != null &&
                playerManager != null &&
                duration > 0){
            position = playerManager.getPosition();

            schedulePositionUpdate();
        }
    }

    private void savePosition(){
        if(lastMediaLink != null &&
            playerManager != null &&
            duration > 0) {

            long position = 0;
            // Positions within 15 s of either end are saved as 0. For a 600000 ms episode, 5000 or
            // 590000 saves 0, while 300000 saves 300000.
            if (this.position >= POSITION_START_FINISH_BUFFER && this.position + POSITION_START_FINISH_BUFFER <= duration) {
                position = this.position;
            }
            playerManager.setPlayPosition(lastMediaLink, position);
        }
    }
}
