/*
 * View model for the reset screen; forgotPass forwards the typed email unchanged to the injected
 * authentication manager.
 */
package com.alroren.platform.forgot;

import androidx.lifecycle.ViewModel;

import com.alroren.platform.manager.AuthenticationManager;

import javax.inject.Inject;

public class ForgotViewModel extends ViewModel {

    @Inject
    AuthenticationManager mManager;

    @Inject
    ForgotViewModel() {
        super();
    }

    public void forgotPass(String email) {
        mManager.forgotPassword(email);
    }
}
