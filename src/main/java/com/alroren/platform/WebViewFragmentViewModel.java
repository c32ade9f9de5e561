package com.alroren.platform;

import com.alroren.platform.widget.BaseViewModel;

import javax.inject.Inject;

/**
 * View model of {@link WebViewFragment}; the page holds no state of its own.
 */
public class WebViewFragmentViewModel extends BaseViewModel<WebViewFragmentViewModel> {

    @Inject
    public WebViewFragmentViewModel() {
        mModel = this;
    }

    @Override
    public void resume() {
    }
}
