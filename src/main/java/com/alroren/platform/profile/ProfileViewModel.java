/*
 * Reads the signed-in user's email address and signs the user out, both through the injected
 * AuthenticationManager.
 */
package com.alroren.platform.profile;

import androidx.lifecycle.ViewModel;

import com.alroren.platform.manager.AuthenticationManager;

import javax.inject.Inject;

public class ProfileViewModel extends ViewModel {
    @Inject
    AuthenticationManager mManager;

    @Inject
    ProfileViewModel() { }

    public String getUserEmail() {
        return mManager.getEmailAddress();
    }

    public void userSignOut() {
        mManager.logOut();
    }
}
