package com.alroren.platform.util;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * An ObservableInt for data binding that follows a numeric LiveData (for example a position in
 * milliseconds) while the owner is active. A null value reads as 0; longs are cut to int.
 */
public class LiveDataObservableInt extends ObservableInt {

    public LiveDataObservableInt(LifecycleOwner owner, LiveData<? extends Number> liveData) {
        liveData.observe(owner, value -> set(value != null ? value.intValue() : 0));
    }
}
