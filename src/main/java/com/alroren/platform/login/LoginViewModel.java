package com.alroren.platform.login;

import androidx.lifecycle.ViewModel;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;

import javax.inject.Inject;

/**
 * Starts the log-in flows of LoginFragment. AuthenticationManager carries them out and reports the
 * result (logged-in state, loading, messages); the Google result returns through MainActivity.
 * Both fields are set by injection after the empty constructor runs.
 */
public class LoginViewModel extends ViewModel {
    @Inject
    AuthenticationManager mManager;
    @Inject
    AppConfigRepository mAppConfigRepository;

    @Inject
    LoginViewModel() {
    }

    void facebookLogin() {
        mManager.facebookLogin(mAppConfigRepository.getChannelName());
    }

    void twitterLogin() {
        mManager.twitterLogin(mAppConfigRepository.getChannelName());
    }

    void googleLogin() {
        mManager.googleLogin();
    }

    void emailLogin(String email, String password) {
        mManager.emailLogin(email, password);
    }
}
