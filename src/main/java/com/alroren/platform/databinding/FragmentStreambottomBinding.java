/*
 * Abstract binding for the bottom player bar layout: it holds final references to thirteen views
 * and seven bindable variables, a StreamViewModel plus observable holders for position, duration,
 * and the playing, visible, stream and buffering states. The static inflate and bind factories
 * resolve R.layout.fragment_streambottom through ViewDataBinding and cast the result to this type.
 * Each setter is abstract, so the implementing class decides how each holder is observed and
 * applied to the views. The stream home binding calls safeUnbox through this class, which is
 * ViewDataBinding's inherited static helper that maps a null Boolean to false.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.streamplayer.StreamViewModel;

public abstract class FragmentStreambottomBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomCallLetters;
    @NonNull
    public final TextView bottomCallNumbers;
    @NonNull
    public final ImageButton bottomContact;
    /**
     * bottomEtitle and bottomPtitle are AppCompatTextViews, while the other text fields are plain
     * TextViews.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bottomEtitle;
    @NonNull
    public final ImageButton bottomPlayer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bottomPtitle;
    /**
     * containerSponsorAd is a FrameLayout, typed as a container to hold other views rather than to
     * show text.
     */
    @NonNull
    public final android.widget.FrameLayout containerSponsorAd;
    @NonNull
    public final android.widget.ImageView liveImage;
    @NonNull
    public final android.widget.ProgressBar playerBuffering;
    @NonNull
    public final TextView splitter;
    @NonNull
    public final TextView sponsorText;
    @NonNull
    public final android.view.View viewPiece;
    @NonNull
    public final android.view.View viewPiece2;
    // variables
    @Bindable
    @Nullable
    protected androidx.databinding.ObservableBoolean mBuffering;
    /**
     * Position and duration are ObservableInt holders, so their numbers can change inside the same
     * holder without calling the setter again.
     */
    @Bindable
    @Nullable
    protected androidx.databinding.ObservableInt mDuration;
    /**
     * mIsStream, mBuffering, mPlaying and mVisible are ObservableBoolean holders; each can be null
     * until its setter runs.
     */
    @Bindable
    @Nullable
    protected androidx.databinding.ObservableBoolean mIsStream;
    @Bindable
    @Nullable
    protected androidx.databinding.ObservableBoolean mPlaying;
    @Bindable
    @Nullable
    protected androidx.databinding.ObservableInt mPosition;
    /**
     * The only variable here that is a plain object reference; the others are observable holders.
     */
    @Bindable
    @Nullable
    protected StreamViewModel mViewModel;
    @Bindable
    @Nullable
    protected androidx.databinding.ObservableBoolean mVisible;

    /**
     * The view arguments follow field order exactly, and the implementing class must pass them in
     * that order because many share a type.
     */
    protected FragmentStreambottomBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView bottomCallLetters
        , @NonNull TextView bottomCallNumbers
        , @NonNull ImageButton bottomContact
        , @NonNull androidx.appcompat.widget.AppCompatTextView bottomEtitle
        , @NonNull ImageButton bottomPlayer
        , @NonNull androidx.appcompat.widget.AppCompatTextView bottomPtitle
        , @NonNull android.widget.FrameLayout containerSponsorAd
        , @NonNull android.widget.ImageView liveImage
        , @NonNull android.widget.ProgressBar playerBuffering
        , @NonNull TextView splitter
        , @NonNull TextView sponsorText
        , @NonNull android.view.View viewPiece
        , @NonNull android.view.View viewPiece2
    ) {
        // _localFieldCount is forwarded unchanged and sizes the superclass's table of observed
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCallLetters = bottomCallLetters;
        this.bottomCallNumbers = bottomCallNumbers;
        this.bottomContact = bottomContact;
        this.bottomEtitle = bottomEtitle;
        this.bottomPlayer = bottomPlayer;
        this.bottomPtitle = bottomPtitle;
        this.containerSponsorAd = containerSponsorAd;
        this.liveImage = liveImage;
        this.playerBuffering = playerBuffering;
        this.splitter = splitter;
        this.sponsorText = sponsorText;
        this.viewPiece = viewPiece;
        this.viewPiece2 = viewPiece2;
    }

    //getters
    @Nullable
    public StreamViewModel getViewModel() {
        // Returns the stored StreamViewModel reference, or null until setViewModel runs.
        return mViewModel;
    }

    @Nullable
    public androidx.databinding.ObservableInt getPosition() {
        // The holder getters return the holder object itself, so reading get() on it gives the
        // current number or flag.
        return mPosition;
    }

    @Nullable
    public androidx.databinding.ObservableInt getDuration() {
        return mDuration;
    }

    @Nullable
    public androidx.databinding.ObservableBoolean getPlaying() {
        return mPlaying;
    }

    @Nullable
    public androidx.databinding.ObservableBoolean getVisible() {
        return mVisible;
    }

    @Nullable
    public androidx.databinding.ObservableBoolean getIsStream() {
        return mIsStream;
    }

    @Nullable
    public androidx.databinding.ObservableBoolean getBuffering() {
        return mBuffering;
    }

    //setters
    public abstract void setViewModel(@Nullable StreamViewModel viewModel);

    /**
     * Replacing a holder is separate from changing its value; an implementing class can observe
     * both.
     */
    public abstract void setPosition(@Nullable androidx.databinding.ObservableInt position);

    public abstract void setDuration(@Nullable androidx.databinding.ObservableInt duration);

    public abstract void setPlaying(@Nullable androidx.databinding.ObservableBoolean playing);

    public abstract void setVisible(@Nullable androidx.databinding.ObservableBoolean visible);

    public abstract void setIsStream(@Nullable androidx.databinding.ObservableBoolean isStream);

    public abstract void setBuffering(@Nullable androidx.databinding.ObservableBoolean buffering);

    @Deprecated
    @NonNull
    public static FragmentStreambottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that R.layout.fragment_streambottom resolves to this binding type.
        return (FragmentStreambottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_streambottom, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStreambottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload supplies DataBindingUtil's default component in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStreambottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach binding.getRoot()
        // itself.
        return (FragmentStreambottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_streambottom, null, false, component);
    }

    @NonNull
    public static FragmentStreambottomBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the shortest form, and it also relies on the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStreambottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from fragment_streambottom, and the cast depends on that
        // layout.
        return (FragmentStreambottomBinding)bind(component, view, R.layout.fragment_streambottom);
    }

    @NonNull
    public static FragmentStreambottomBinding bind(@NonNull View view) {
        // The single-argument bind passes DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
