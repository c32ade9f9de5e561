/*
 * Gives typed access to the views of the fragment_podcastbottom layout and to six bindable values
 * that drive them. Callers get an instance from one of the inflate overloads, which inflate
 * R.layout.fragment_podcastbottom, or from bind on a view already inflated from it. Forms without
 * a component pass DataBindingUtil's default component. The nine view fields are fixed once the
 * subclass constructs the binding. The bindable values sit in protected fields that the abstract
 * setters fill, so the subclass decides how a new value reaches the views, and the getters only
 * return what was last stored.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.bottomplayer.BottomViewModel;

public abstract class FragmentPodcastbottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bottomBack10;

  @NonNull
  public final ImageButton bottomContact;

  @NonNull
  public final AppCompatTextView bottomEtitle;

  @NonNull
  public final ImageButton bottomFord10;

  @NonNull
  public final ImageButton bottomPlayer;

  @NonNull
  public final AppCompatTextView bottomPtitle;

  @NonNull
  public final AppCompatSeekBar bottomSeekbar;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final View viewPiece;

  /**
   * Observable holders rather than plain ints and booleans, so the subclass can react to later
   * changes without the caller calling the setter again; any of them may be null.
   */
  @Bindable
  protected ObservableInt mPosition;

  @Bindable
  protected ObservableBoolean mPlaying;

  @Bindable
  protected ObservableInt mDuration;

  @Bindable
  protected ObservableBoolean mVisible;

  @Bindable
  protected BottomViewModel mViewModel;

  @Bindable
  protected ObservableBoolean mIsStream;

  /**
   * Receives the views the subclass has already located, in this fixed parameter order;
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
   */
  protected FragmentPodcastbottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bottomBack10, ImageButton bottomContact, AppCompatTextView bottomEtitle,
      ImageButton bottomFord10, ImageButton bottomPlayer, AppCompatTextView bottomPtitle,
      AppCompatSeekBar bottomSeekbar, ConstraintLayout bottomView, View viewPiece) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBack10 = bottomBack10;
    this.bottomContact = bottomContact;
    this.bottomEtitle = bottomEtitle;
    this.bottomFord10 = bottomFord10;
    this.bottomPlayer = bottomPlayer;
    this.bottomPtitle = bottomPtitle;
    this.bottomSeekbar = bottomSeekbar;
    this.bottomView = bottomView;
    this.viewPiece = viewPiece;
  }

  /**
   * Abstract so that the subclass can mark the binding dirty and schedule a rebind when a value is
   * stored; the matching getter below only reads the field.
   */
  public abstract void setPosition(@Nullable ObservableInt position);

  @Nullable
  public ObservableInt getPosition() {
    return mPosition;
  }

  public abstract void setPlaying(@Nullable ObservableBoolean playing);

  @Nullable
  public ObservableBoolean getPlaying() {
    return mPlaying;
  }

  public abstract void setDuration(@Nullable ObservableInt duration);

  @Nullable
  public ObservableInt getDuration() {
    return mDuration;
  }

  public abstract void setVisible(@Nullable ObservableBoolean visible);

  @Nullable
  public ObservableBoolean getVisible() {
    return mVisible;
  }

  public abstract void setViewModel(@Nullable BottomViewModel viewModel);

  @Nullable
  public BottomViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsStream(@Nullable ObservableBoolean isStream);

  @Nullable
  public ObservableBoolean getIsStream() {
    return mIsStream;
  }

  /**
   * Uses the default binding component; root may be null and attachToRoot keeps its usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentPodcastbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodcastbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastbottomBinding>inflateInternal(inflater, R.layout.fragment_podcastbottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false.
   */
  @NonNull
  public static FragmentPodcastbottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPodcastbottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastbottomBinding>inflateInternal(inflater, R.layout.fragment_podcastbottom, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_podcastbottom instead of inflating a new one,
   * using the default component.
   */
  public static FragmentPodcastbottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastbottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPodcastbottomBinding)bind(component, view, R.layout.fragment_podcastbottom);
  }
}
