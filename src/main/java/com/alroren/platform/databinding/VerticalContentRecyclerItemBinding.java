/*
 * Declares the binding for vertical_content_recycler_item: public handles to its five views and a
 * bindable story of type BaseContentItem. A subclass receives the views through the constructor
 * and supplies setStory. getStory returns whatever was last stored in mStory. Static inflate and
 * bind methods, some in default-component forms, create a binding for the layout or attach one to
 * a view.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.alroren.platform.R;
import com.alroren.platform.model.BaseContentItem;

/**
 * Binding for vertical_content_recycler_item: image with play button above the story title.
 */
public abstract class VerticalContentRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final TextView excerpt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView playBtn;

  /**
   * Marked bindable under BR.story; the subclass assigns it in setStory and reads it when
   * rebinding the excerpt text.
   */
  @Bindable
  protected BaseContentItem mStory;

  /**
   * Each view is captured here into a final field, so the handles cannot change for the binding's
   * lifetime.
   */
  protected VerticalContentRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerImage, TextView excerpt, ImageView image, LinearLayout itemContainer, ImageView playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerImage = containerImage;
    this.excerpt = excerpt;
    this.image = image;
    this.itemContainer = itemContainer;
    this.playBtn = playBtn;
  }

  public abstract void setStory(@Nullable BaseContentItem story);

  @Nullable
  public BaseContentItem getStory() {
    // Null until a story is set, and null again after setStory(null).
    return mStory;
  }

  @NonNull
  public static VerticalContentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalContentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the item view is
    // added to root.
    return ViewDataBinding.<VerticalContentRecyclerItemBinding>inflateInternal(inflater, R.layout.vertical_content_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalContentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalContentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<VerticalContentRecyclerItemBinding>inflateInternal(inflater, R.layout.vertical_content_recycler_item, null, false, component);
  }

  @NonNull
  public static VerticalContentRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalContentRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, and the cast narrows it to this
    // abstract type.
    return (VerticalContentRecyclerItemBinding)bind(component, view, R.layout.vertical_content_recycler_item);
  }
}
