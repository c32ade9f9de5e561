/*
 * Forwards the sign-up demographics to AuthenticationManager.socialRegister, adding the channel
 * name read from AppConfigRepository at call time.
 */
package com.alroren.platform.signup;

import androidx.lifecycle.ViewModel;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;

import javax.inject.Inject;

public class MoreInfoViewModel extends ViewModel {
    @Inject
    AppConfigRepository mConfig;
    @Inject
    AuthenticationManager mManager;

    @Inject
    MoreInfoViewModel() {
    }

    /**
     * A null isFemale is passed on unchanged.
     */
    void saveUserData(String email, String zip, String birth, Boolean isFemale) {
        mManager.socialRegister(email, zip, birth, isFemale, mConfig.getChannelName());
    }
}
