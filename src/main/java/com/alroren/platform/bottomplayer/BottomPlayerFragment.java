/*
 * Shows a compact audio player bar. It binds playback position, duration, playing, stream and
 * visibility values from a BottomViewModel into the layout, colors the controls from app
 * configuration, and turns taps and seek-bar drags into view-model calls. The view is inflated in
 * onCreateView, and the view model, observers and colors are set up afterwards in
 * onActivityCreated, so the binding exists before anything touches it. The publisher id of the
 * current podcast is kept in a field and decides whether the contact button opens a contact
 * screen.
 */
package com.alroren.platform.bottomplayer;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.R;
import com.alroren.platform.contact.ContactFragment;
import com.alroren.platform.databinding.FragmentPodcastbottomBinding;
import com.alroren.platform.di.ViewModelFactory;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.LiveDataObservableBoolean;
import com.alroren.platform.util.LiveDataObservableInt;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public class BottomPlayerFragment extends DaggerFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    @Inject
    AudioManager mAudioManager;

    private BottomViewModel bottomViewModel;

    @Inject
    public ViewModelFactory mViewModelFactory;

    @Inject
    AppConfigRepository mAppConfig;

    private FragmentPodcastbottomBinding mBinding;

    /**
     * Set by the podcast observer and cleared to null when there is no podcast. While it is null,
     * onClick ignores the contact button.
     */
    private String publisherId;

    public BottomPlayerFragment() {

    }

    public static BottomPlayerFragment getInstance() {
        return new BottomPlayerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_podcastbottom, container,false );
        // With the view's lifecycle owner rather than the fragment's, bound LiveData stops
        // updating when the view is destroyed, even if the fragment instance lives on in the back
        // stack.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so the same instance is returned across
        // configuration changes. Its onCleared runs only when the fragment is finally destroyed.
        bottomViewModel = new ViewModelProvider(BottomPlayerFragment.this,mViewModelFactory).get(BottomViewModel.class);
        mBinding.setViewModel(bottomViewModel);
        // Each LiveData is paired with the view lifecycle owner so it can be handed to the binding
        // variables that are set further down.
        LiveDataObservableInt mLiveDataObservablePosition = new LiveDataObservableInt(getViewLifecycleOwner(), bottomViewModel.getPosition());
        LiveDataObservableInt mLiveDataObservableDuration = new LiveDataObservableInt(getViewLifecycleOwner(), bottomViewModel.getDuration());
        LiveDataObservableBoolean mLiveDataObservablePlaying = new LiveDataObservableBoolean(getViewLifecycleOwner(), bottomViewModel.getPlaying());
        LiveDataObservableBoolean mLiveDataObservableIsStream = new LiveDataObservableBoolean(getViewLifecycleOwner(), bottomViewModel.getIsStream());
        LiveDataObservableBoolean mLiveDataObservableVisible = new LiveDataObservableBoolean(getViewLifecycleOwner(), bottomViewModel.getVisible());

        mBinding.bottomPlayer.setOnClickListener(this);
        mBinding.bottomBack10.setOnClickListener(this);
        mBinding.bottomFord10.setOnClickListener(this);
        mBinding.bottomContact.setOnClickListener(this);

        // A null podcast keeps the old title on screen but clears publisherId, which turns the
        // contact button into a no-op.
        bottomViewModel.getPodcast().observe(getViewLifecycleOwner(), podcastSection -> {
            if (podcastSection != null) {
                mBinding.bottomPtitle.setText(podcastSection.getTitle());
                publisherId = podcastSection.getPublisherId();
            } else {
                publisherId = null;
            }
        });

        // A null episode leaves the previous episode title in place.
        bottomViewModel.getEpisode().observe(getViewLifecycleOwner(), podcastContent -> {
            if (podcastContent!= null) {
                mBinding.bottomEtitle.setText(podcastContent.getTitle());
            }
        });

        mBinding.bottomSeekbar.setOnSeekBarChangeListener(this);

        mBinding.setPosition(mLiveDataObservablePosition);
        mBinding.setDuration(mLiveDataObservableDuration);
        mBinding.setPlaying(mLiveDataObservablePlaying);
        mBinding.setIsStream(mLiveDataObservableIsStream);
        mBinding.setVisible(mLiveDataObservableVisible);

        int mainColor = mAppConfig.getPlayerTextColorInt();
        int buttonColor = mAppConfig.getButtonColorInt();
        int secondaryColor = mAppConfig.getPlayerSecondaryColorInt();

        // SRC_IN keeps each drawable's shape and alpha but replaces its color, so icons of any
        // original color end up in the configured tint.
        PorterDuffColorFilter playerColorFilter = new PorterDuffColorFilter(buttonColor, PorterDuff.Mode.SRC_IN);
        PorterDuffColorFilter secondaryColorFilter = new PorterDuffColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN);

        mBinding.viewPiece.setBackgroundColor(buttonColor);

        mBinding.bottomSeekbar.getThumb().setColorFilter(playerColorFilter);
        Drawable progressDrawable = mBinding.bottomSeekbar.getProgressDrawable();
        // A LayerDrawable lets the track and the filled part be tinted separately: the track gets
        // the secondary color and the filled part the button color. Otherwise the whole progress
        // drawable gets the button color and the view background gets the secondary color.
        if (progressDrawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) progressDrawable;
            Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
            if (background != null) {
                background.setColorFilter(secondaryColorFilter);
            }
            Drawable progress = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            if (progress != null) {
                progress.setColorFilter(playerColorFilter);
            }
        } else {
            if (progressDrawable != null) {
                progressDrawable.setColorFilter(playerColorFilter);
            }
            mBinding.bottomSeekbar.getBackground().setColorFilter(secondaryColorFilter);
        }

        mBinding.bottomBack10.setColorFilter(secondaryColorFilter);
        mBinding.bottomFord10.setColorFilter(secondaryColorFilter);
        // Keeps the RGB of the main color but forces alpha to 230 of 255. For example, 0xFF112233
        // becomes 0xE6112233.
        int mainColorWOpacity = Color.argb(230, Color.red(mainColor), Color.green(mainColor), Color.blue(mainColor));
        mBinding.bottomContact.setColorFilter(mainColorWOpacity, PorterDuff.Mode.SRC_IN);

        mBinding.bottomPtitle.setTextColor(mainColor);
        mBinding.bottomEtitle.setTextColor(mainColor);
        mBinding.bottomPlayer.setColorFilter(playerColorFilter);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by id. A tap on any other view, or on the contact button while there
        // is no publisher, does nothing. The contact screen is added over the fullscreen container
        // and pushed on the back stack, so Back removes it.
        if (view.getId() == mBinding.bottomBack10.getId()) {
            bottomViewModel.onSkipBackClick();
        } else if (view.getId() == mBinding.bottomFord10.getId()){
            bottomViewModel.onSkipAheadClick();
        } else if (view.getId() == mBinding.bottomPlayer.getId()) {
            bottomViewModel.onPlayClick();
        } else if (view.getId() == mBinding.bottomContact.getId() && publisherId != null) {
            // launch contact screen
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fullscreen_container, ContactFragment.getInstance(publisherId)).addToBackStack(null).commit();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are forwarded. Progress changes made by the position binding arrive with
        // fromUser false and would otherwise feed back into the view model.
        if (fromUser){
            bottomViewModel.onSeekDragChange(progress, seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        bottomViewModel.onSeekDragStart();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The final thumb position is what actually seeks the player; onProgressChanged only
        // previews it.
        bottomViewModel.onSeekDragStop(seekBar.getProgress(), seekBar.getMax());
    }

    /**
     * Needs mBinding, which is first set in onCreateView. Calling this earlier throws a
     * NullPointerException.
     */
    public boolean isPlayerVisible() {
        return mBinding.bottomView.getVisibility()==View.VISIBLE;
    }

}
