/*
 * Holds the ad panel's state for AdSyncFragment: it relays Triton ad Bundles from AudioManager and
 * records, from the load and clear callbacks, whether the panel should show and which kind of view
 * loaded.
 */
package com.alroren.platform.ad;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alroren.platform.manager.AudioManager;

import javax.inject.Inject;

public class AdSyncViewModel extends ViewModel {

    private final MutableLiveData<Boolean> visible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> rectangle = new MutableLiveData<>();
    /**
     * A plain field, not LiveData, so changing it alone notifies no one; the bundle's banners key
     * sets it and onAdLoaded overwrites it.
     */
    private boolean vastBanners = false;

    /**
     * As a MediatorLiveData it observes the AudioManager source only while it has active observers
     * itself.
     */
    private final MediatorLiveData<Bundle> tritonAd = new MediatorLiveData<>();

    @Inject
    AdSyncViewModel(AudioManager audioManager) {
        // hide when no ad is set, otherwise forward the ad and note whether it carries VAST banners
        tritonAd.addSource(audioManager.getTritonAdLiveData(), adData -> {
            if (adData == null) {
                visible.setValue(false);
            } else {
                tritonAd.setValue(adData);
                vastBanners = adData.containsKey("banners");
            }
        });
    }

    public LiveData<Bundle> getTritonAdLiveData() {
        return tritonAd;
    }

    public LiveData<Boolean> isVisible() {
        return visible;
    }

    public LiveData<Boolean> isRectangle() {
        return rectangle;
    }

    public boolean hasVastBanners() {
        return vastBanners;
    }

    /**
     * LiveData.setValue has to be called on the main thread.
     */
    void onAdLoaded(boolean isRectangle, boolean isVastBanners) {
        rectangle.setValue(isRectangle);
        vastBanners = isVastBanners;
        visible.setValue(true);
    }

    void onAdCleared() {
        visible.setValue(false);
    }
}
