package com.alroren.platform.widget;

/**
 * A {@link BaseViewModel} for screens that are paused and resumed with their activity.
 *
 * @param <T> the bindable model
 * @param <R> the router of the activity that holds the screen
 */
public abstract class BaseViewModelWithActivityHolder<T, R> extends BaseViewModel<T> {

    public void pause() {
    }
}
