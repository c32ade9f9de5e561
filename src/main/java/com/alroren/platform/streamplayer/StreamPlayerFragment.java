/*
 * Shows a bottom stream player bar for one StreamContent. getInstance packs the stream and two
 * flags into arguments, onCreateView reads them, and onActivityCreated hands them to a
 * StreamViewModel, binds its LiveData to the layout, tints the views with configured colors and
 * places either a sponsorship ad or sponsor text. A preroll event from the view model makes the
 * fragment build a Triton ad request and show it in an Interstitial that it creates once and
 * reuses. The interstitial listener callbacks report back to the view model, which then starts the
 * stream. The ad view follows the fragment's resume, pause and view-destroy calls, while the
 * interstitial is released only in onDestroy.
 */
package com.alroren.platform.streamplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.R;
import com.alroren.platform.contact.ContactFragment;
import com.alroren.platform.databinding.FragmentStreambottomBinding;
import com.alroren.platform.di.ViewModelFactory;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.LiveDataObservableBoolean;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.tritondigital.ads.AdRequestBuilder;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

/**
 * Gets the interstitial started, closed, error and ad-sync callbacks because it registers itself
 * as the listener of the Interstitial it creates.
 */
public class StreamPlayerFragment extends DaggerFragment implements Interstitial.InterstitialListener {
    private static final String TAG = StreamPlayerFragment.class.getSimpleName();

    private static final String ARG_STREAM = "ARG_STREAM";
    private static final String ARG_PLAY = "ARG_PLAY";
    private static final String ARG_SKIP_PREROLL = "ARG_SKIP_PREROLL";

    private FragmentStreambottomBinding mBinding;

    @Inject public ViewModelFactory mViewModelFactory;
    @Inject AudioManager mAudioManager;
    @Inject AppConfigRepository mAppConfig;

    private StreamContent mStreamContent;
    private Interstitial mInterstitial;

    private StreamViewModel streamViewModel;

    private boolean mPlayOnStart;
    private boolean mSkipPreroll;

    private PublisherAdView adView;

    private String publisherId;

    /**
     * The values go into the arguments Bundle so they survive fragment recreation; play asks for
     * playback to start when first shown, and skipPreroll asks for that start to happen without
     * the preroll ad.
     */
    public static StreamPlayerFragment getInstance(StreamContent streamContent, boolean play,
                                                   boolean skipPreroll) {
        StreamPlayerFragment fragment = new StreamPlayerFragment();
        Bundle args = new Bundle(3);
        args.putParcelable(ARG_STREAM, streamContent);
        args.putBoolean(ARG_PLAY, play);
        args.putBoolean(ARG_SKIP_PREROLL, skipPreroll);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentStreambottomBinding.inflate(inflater, container, false);
        Bundle args = getArguments();

        if (args != null) {
            mStreamContent = args.getParcelable(ARG_STREAM);
            // Autoplay only happens when there is no saved state, so a recreated fragment does not
            // start playback again; for example, with a non-null savedInstanceState this is false
            // even when ARG_PLAY is true.
            mPlayOnStart = savedInstanceState == null && args.getBoolean(ARG_PLAY);
            // Skipping the preroll only matters for the autoplay start, so it is forced to false
            // whenever mPlayOnStart is false.
            mSkipPreroll = mPlayOnStart && args.getBoolean(ARG_SKIP_PREROLL);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adView exists only while a sponsorship ad unit is set up by onActivityCreated, hence the
        // null check here and in onPause.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment and built by the injected factory;
        // DaggerFragment injects the fields in onAttach, so mViewModelFactory is set by now.
        ViewModelProvider provider = new ViewModelProvider(this, mViewModelFactory);
        streamViewModel = provider.get(StreamViewModel.class);
        // With the play flag set, this can already post a preroll event or start the stream before
        // the observers below are registered.
        streamViewModel.setStreamContent(mStreamContent, mPlayOnStart, mSkipPreroll);

        // Each LiveData is wrapped in an ObservableBoolean tied to the view lifecycle so the data
        // binding layout can use it.
        final ObservableBoolean playing = new LiveDataObservableBoolean(getViewLifecycleOwner(),
                streamViewModel.getPlaying());
        final ObservableBoolean streamVisible = new LiveDataObservableBoolean(
                getViewLifecycleOwner(), streamViewModel.getIsStream());
        final ObservableBoolean visible = new LiveDataObservableBoolean(getViewLifecycleOwner(),
                streamViewModel.getVisible());

        // isSelected is passed as the isPlaying argument, so a selected button stops playback and
        // an unselected one starts it, through a preroll unless it is skipped.
        mBinding.bottomPlayer.setOnClickListener((v) -> streamViewModel.onPlayClick(v.isSelected()));
        mBinding.bottomContact.setOnClickListener((v -> showContactInfo()));

        // Both flags start as true before they are handed to the binding, so the player bar shows
        // at once.
        streamVisible.set(true);
        visible.set(true);
        mBinding.bottomCallLetters.setText(mStreamContent.getStreamCallLetters());
        mBinding.bottomCallNumbers.setText(mStreamContent.getStreamDialNumbers());
        // Show the sponsorship ad if there is an ad unit, otherwise the sponsor text
        final Context context = getContext();
        final String sponsorshipAdUnit = mStreamContent.getStreamSponsorshipAdUnit();
        // getContext returns null while the fragment is detached; in that case the ad is skipped
        // as well and the sponsor text is used.
        if (sponsorshipAdUnit != null && !sponsorshipAdUnit.isEmpty() && context != null) {
            adView = new PublisherAdView(context);
            adView.setId(R.id.playerAdView);
            // FLUID lets the ad size itself to the width of the container, which it fills through
            // the MATCH_PARENT layout params.
            adView.setAdSizes(AdSize.FLUID);
            adView.setAdUnitId(sponsorshipAdUnit);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mBinding.containerSponsorAd.addView(adView, params);
            final PublisherAdRequest request = new PublisherAdRequest.Builder().build();
            adView.loadAd(request);
        } else {
            mBinding.sponsorText.setText(mStreamContent.getStreamSponsorshipText());
        }
        mBinding.setPlaying(playing);
        mBinding.setIsStream(streamVisible);
        mBinding.setVisible(visible);
        mBinding.setBuffering(new LiveDataObservableBoolean(getViewLifecycleOwner(),
                streamViewModel.getBuffering()));

        // The button color tints the controls and the first layer of the live image, the secondary
        // color tints its second layer, and the text color is used for the labels. SRC_IN keeps
        // each drawable's shape and replaces its color.
        int playerText = mAppConfig.getPlayerTextColorInt();
        int playerButtons = mAppConfig.getButtonColorInt();
        int secondaryColor = mAppConfig.getPlayerSecondaryColorInt();
        PorterDuffColorFilter buttonFilter = new PorterDuffColorFilter(playerButtons,
                PorterDuff.Mode.SRC_IN);
        PorterDuffColorFilter progressFilter = new PorterDuffColorFilter(secondaryColor,
                PorterDuff.Mode.SRC_IN);
        mBinding.viewPiece.setBackgroundColor(playerButtons);
        mBinding.viewPiece2.setBackgroundColor(secondaryColor);
        Drawable drawable = mBinding.liveImage.getDrawable();
        // Only a LayerDrawable has separate layers to tint, and it must have at least two of them;
        // any other drawable is left untinted.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            layerDrawable.getDrawable(0).setColorFilter(buttonFilter);
            layerDrawable.getDrawable(1).setColorFilter(progressFilter);
        }
        // Uses the text color's RGB with alpha 230 out of 255, about 90% opaque; for example, text
        // color 0xFF112233 gives 0xE6112233.
        int contactTint = Color.argb(230, Color.red(playerText), Color.green(playerText),
                Color.blue(playerText));
        mBinding.bottomContact.setColorFilter(contactTint, PorterDuff.Mode.SRC_IN);
        mBinding.bottomCallNumbers.setTextColor(playerText);
        mBinding.bottomCallLetters.setTextColor(playerText);
        mBinding.splitter.setTextColor(playerButtons);
        mBinding.bottomPtitle.setTextColor(playerText);
        mBinding.bottomEtitle.setTextColor(playerText);
        mBinding.sponsorText.setTextColor(playerText);
        mBinding.bottomPlayer.setColorFilter(buttonFilter);
        mBinding.playerBuffering.getIndeterminateDrawable().setColorFilter(buttonFilter);

        streamViewModel.getTitle().observe(getViewLifecycleOwner(),
                mBinding.bottomPtitle::setText);
        streamViewModel.getSubtitle().observe(getViewLifecycleOwner(),
                mBinding.bottomEtitle::setText);
        // Keeps the latest publisher id for showContactInfo; it is null when the stream has no
        // section, and then the contact button does nothing.
        streamViewModel.getPublisherForStream(mStreamContent).observe(getViewLifecycleOwner(),
                publisherId -> StreamPlayerFragment.this.publisherId = publisherId);
        // Each preroll event becomes a Triton ad request: the host comes from the format string
        // filled with the stream's cmod domain, and "at" selects a video or audio ad. The
        // Interstitial is created on the first event and reused for later ones, including the
        // audio retry that the view model issues after a video error.
        streamViewModel.getPrerollEvent().observe(getViewLifecycleOwner(), preroll -> {
            if (preroll != null) {
                Log.d(TAG, "preroll event observed");
                // context was captured when the activity was created; if it is null, the event is
                // dropped.
                if (context != null) {
                    AdRequestBuilder requestBuilder = new AdRequestBuilder(context)
                            .setHost(getString(R.string.triton_preroll_host_format,
                                    preroll.cmodDomain))
                            .addQueryParameter("type", "preroll")
                            .addQueryParameter("at", preroll.video ? "video" : "audio")
                            .addQueryParameter("stid", preroll.tapId)
                            .addQueryParameter("dist", "jacapps");
                    if (mInterstitial == null) {
                        mInterstitial = new Interstitial(context);
                        mInterstitial.setListener(this);
                    }
                    mInterstitial.showAd(requestBuilder, preroll.imageUrl);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The ad view belongs to the view hierarchy, so it is destroyed and cleared with the view;
        // onActivityCreated builds a new one when the view is recreated.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The interstitial outlives view recreation and is released only when the fragment itself
        // is destroyed.
        if (mInterstitial != null) {
            mInterstitial.release();
        }
        super.onDestroy();
    }

    @Override
    public void onInterstitialStarted(Interstitial interstitial) {
        // We don't need to do anything here
    }

    @Override
    public void onInterstitialClosed(Interstitial interstitial) {
        Log.d(TAG, "onInterstitialClosed");
        // streamViewModel stays null until onActivityCreated has run.
        if (streamViewModel != null) {
            // Lets the view model clear its preroll-loading flag and start the stream.
            streamViewModel.onInterstitialClosed();
        }
    }

    @Override
    public void onInterstitialError(Interstitial interstitial, int resultCode) {
        Log.d(TAG, "onInterstitialError: " + Interstitial.debugErrorToStr(resultCode));
        if (streamViewModel != null) {
            // The view model either retries with an audio preroll after a failed video preroll or
            // starts the stream directly.
            streamViewModel.onInterstitialError();
        }
    }

    @Override
    public void playAdSyncPreRoll(Interstitial interstitial) {
        // Forwards only when the interstitial carries an ad-sync bundle; the view model then
        // starts the stream with that bundle.
        if (interstitial != null && interstitial.getBundle() != null) {
            streamViewModel.playAdSyncPreRoll(interstitial.getBundle());
        }
    }

    private void showContactInfo() {
        // Needs a publisher id from the section lookup and an attached activity, otherwise the tap
        // does nothing. The contact screen is added over fullscreen_container and put on the back
        // stack, so Back removes it.
        if (publisherId != null && getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fullscreen_container,
                            ContactFragment.getInstance(publisherId))
                    .addToBackStack(null)
                    .commit();
        }
    }
}
