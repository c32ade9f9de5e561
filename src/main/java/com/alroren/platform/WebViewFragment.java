/*
 * Shows a page in a WebView and lets that page obtain an authentication token from the app. The
 * URL comes from the arguments set by getInstance, and onCreateView configures the WebView,
 * registers a JavaScript bridge and loads the page. The bridge keeps the current token, which two
 * LiveData observers in onActivityCreated update, and the URL of the page now loading. It hands
 * the token only to pages on the same host as the starting URL. Navigation to a special scheme
 * runs a named page callback with the token, and calendar links open in another app when one can
 * handle them.
 */
package com.alroren.platform;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.databinding.FragmentWebViewBinding;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.android.support.DaggerFragment;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class WebViewFragment extends DaggerFragment {
    private static final String TAG = WebViewFragment.class.getSimpleName();
    private static final String ARG_URL = "url";
    /**
     * Pages see the default agent string followed by this suffix, and the leading space separates
     * the two.
     */
    private static final String APPEND_DATA = " jacapps";
    // A page names its token callback; only a plain (dotted) function name is run, never script text.
    private static final Pattern CALLBACK_NAME = Pattern.compile("[\\w$.]+");

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AppConfigRepository mAppConfigRepo;
    @Inject
    AuthenticationManager mAuthenticationManager;

    /**
     * Stays empty when the fragment has no arguments bundle.
     */
    private String mUrl = "";
    /**
     * One bridge lives as long as the fragment, so its token and page URL survive view recreation;
     * only its WebView reference changes with each view.
     */
    private final AlrorenJavascriptInterface mAlrorenJavascriptInterface = new AlrorenJavascriptInterface();
    private FragmentWebViewBinding mBinding;

    public WebViewFragment() {
        // Required empty public constructor
    }

    public static WebViewFragment getInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle(1);
        bundle.putString(ARG_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUrl = getArguments().getString(ARG_URL);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment, so the same instance is returned across
        // configuration changes.
        WebViewFragmentViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(WebViewFragmentViewModel.class);

        // When the logged-in flag is true, the token is read from the manager; any other value,
        // null included, clears it. Setting a token can also fire a pending page callback (see
        // setToken).
        mAuthenticationManager.getTokenLoggedIn().observe(getViewLifecycleOwner(), result -> {
            Log.d(TAG, "getTokenLoggedIn observed " + result);
            if (Boolean.TRUE.equals(result)) {
                mAlrorenJavascriptInterface.setToken(mAuthenticationManager.getFirebaseAuthenticationToken());
            } else {
                mAlrorenJavascriptInterface.setToken(null);
            }
        });

        // Whichever of the two observers fires last decides the stored token; a null result stores
        // an empty string.
        mAuthenticationManager.getTokenResultLiveData().observe(getViewLifecycleOwner(), result -> {
            Log.d(TAG,"getTokenResult observed");

            if (result!=null) {
                mAlrorenJavascriptInterface.setToken(result.getToken());
            }else {
                mAlrorenJavascriptInterface.setToken("");
            }
        });

        mBinding.setViewModelWeb(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentWebViewBinding.inflate(inflater, container, false);

        initOtherViews();

        return mBinding.getRoot();
    }

    private void initOtherViews() {
        WebView webView = mBinding.mainWebView;
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString() + APPEND_DATA;
        webSettings.setUserAgentString(userAgent);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Both shouldOverrideUrlLoading overloads go through checkForExternalUri; returning true
        // stops the WebView from loading the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The URL is recorded before each load starts, so the bridge's host check compares
                // against the page now loading.
                mAlrorenJavascriptInterface.setPageUrl(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                return checkForExternalUri(uri);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return checkForExternalUri(uri);
            }
        });
        // The bridge gets its view before any page can call it, and the page URL is set to the
        // start URL before loadUrl, so the first page passes the host check even before
        // onPageStarted fires.
        mAlrorenJavascriptInterface.setWebView(webView);
        // Pages reach the bridge's annotated methods under this JavaScript name.
        webView.addJavascriptInterface(mAlrorenJavascriptInterface, "AlrorenJavascriptInterface");
        mAlrorenJavascriptInterface.setPageUrl(mUrl);
        webView.loadUrl(mUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView pauses and resumes with the fragment, so page scripts and other processing
        // stop while the fragment is paused.
        mBinding.mainWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mainWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The bridge drops its view first, so a token arriving later does not call loadUrl on a
        // destroyed WebView; the binding is then cleared and rebuilt in onCreateView.
        mAlrorenJavascriptInterface.setWebView(null);
        mBinding.mainWebView.destroy();
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Returns true when the URL was handled here and the WebView must not load it. For example,
     * x-alroren-get-authorization:onToken has the scheme-specific part onToken, which matches
     * CALLBACK_NAME, so the page runs onToken('<token>'); a part such as alert(1) fails the
     * pattern, and the URL is only dropped.
     */
    private boolean checkForExternalUri(Uri uri) {
        Log.d(TAG, "checkForExternalUri: " + uri);

        // check for authorization
        if ("x-alroren-get-authorization".equals(uri.getScheme())) {
            if (CALLBACK_NAME.matcher(uri.getSchemeSpecificPart()).matches()) {
                mBinding.mainWebView.loadUrl("javascript:"
                        + uri.getSchemeSpecificPart()
                        + "('" + mAlrorenJavascriptInterface.getAuthorization() + "')");
            }
            // The special scheme is consumed whether or not the callback ran.
            return true;
        }

        // check if the url is for gcal
        if (getActivity() != null && "calendar.google.com".equals(uri.getHost())) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // check if there is an activity to handle the intent
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
                return true;
            }
        }

        // Everything else, calendar links with no handler app included, loads in the WebView.
        return false;
    }

    public class AlrorenJavascriptInterface {
        private String token;
        private String tokenCallback;
        private WebView webView;
        private volatile String pageUrl;

        AlrorenJavascriptInterface() {
            token = "";
        }

        @JavascriptInterface
        public String getAuthorization() {
            Log.d(TAG, "getAuthorization");
            // Returns the token only when the current page's host equals the start URL's host;
            // otherwise it returns an empty string.
            return isTrustedPage() ? token : "";
        }

        @JavascriptInterface
        public void refreshAuthorization(String callback) {
            Log.d(TAG, "refreshAuthorization");
            // Only a name matching CALLBACK_NAME is kept, and anything else clears an earlier
            // pending callback. The refreshed token comes back through the LiveData observers,
            // which call setToken.
            tokenCallback = callback != null && CALLBACK_NAME.matcher(callback).matches() ? callback : null;
            mAuthenticationManager.refreshAuthenticationToken(true,false);
        }

        void setWebView(WebView webView) {
            this.webView = webView;
        }

        void setPageUrl(String url) {
            this.pageUrl = url;
        }

        private boolean isTrustedPage() {
            // A page URL with no host, such as an about or data URL, never matches.
            String host = pageUrl != null ? Uri.parse(pageUrl).getHost() : null;
            return host != null && host.equals(Uri.parse(mUrl).getHost());
        }

        void setToken(String token) {
            Log.d(TAG, "setToken with callback " + tokenCallback);
            this.token = token;
            // The callback fires at most once: it needs a view and a page on the same host, and it
            // is cleared after running. If either is missing, it stays pending for the next
            // setToken.
            if (webView != null && tokenCallback != null && isTrustedPage()) {
                webView.loadUrl("javascript:" + tokenCallback + "('" + token + "')");
                tokenCallback = null;
            }
        }
    }
}
