package com.alroren.platform.widget;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

/**
 * A ViewModel that is also a data-binding {@link Observable}: bindings register on it and are told
 * of property changes raised with {@link #notifyPropertyChanged(Object, int)}.
 *
 * @param <T> the model that owns the bindable properties (usually the view model itself)
 */
public abstract class BaseViewModel<T> extends ViewModel implements Observable {

    protected T mModel;

    private transient PropertyChangeRegistry mCallbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Tells the registered callbacks that property {@code fieldId} changed. The callbacks see this
     * view model as the sender, whatever {@code model} is passed.
     */
    protected void notifyPropertyChanged(Object model, int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }

    public abstract void resume();
}
