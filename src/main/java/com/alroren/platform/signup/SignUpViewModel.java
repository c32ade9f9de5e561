package com.alroren.platform.signup;

import androidx.lifecycle.ViewModel;

import com.alroren.platform.manager.AuthenticationManager;

import javax.inject.Inject;

/**
 * Email registration for SignUpFragment, carried out by AuthenticationManager.
 */
public class SignUpViewModel extends ViewModel {
    private final AuthenticationManager mManager;

    @Inject
    SignUpViewModel(AuthenticationManager manager) {
        mManager = manager;
    }

    /**
     * @param birth "MM/dd/yyyy", or empty when not given
     * @param isFemale null when no gender is chosen
     */
    void emailRegister(String email, String password, String zip, String birth, Boolean isFemale, String publisherId) {
        mManager.emailRegister(email, password, zip, birth, isFemale, publisherId);
    }
}
