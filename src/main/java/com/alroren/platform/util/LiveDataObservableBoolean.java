package com.alroren.platform.util;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * An ObservableBoolean for data binding that follows a LiveData while the owner is active. A null
 * value reads as false. set() may still be called; the next LiveData value overrides it.
 */
public class LiveDataObservableBoolean extends ObservableBoolean {

    public LiveDataObservableBoolean(LifecycleOwner owner, LiveData<Boolean> liveData) {
        liveData.observe(owner, value -> set(Boolean.TRUE.equals(value)));
    }
}
