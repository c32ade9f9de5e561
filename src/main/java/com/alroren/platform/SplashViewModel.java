/*
 * A splash view model with no state or behavior beyond the base ViewModel.
 */
package com.alroren.platform;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class SplashViewModel extends ViewModel {

    @Inject
    SplashViewModel() {
        super();
    }
}
