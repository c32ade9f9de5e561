/*
 * Declares the typed view holder for the horizontal_content_recycler_item layout. It exposes the
 * six views as final fields and keeps the bound BaseContentItem, and its static factories either
 * inflate that layout or wrap a view that is already inflated. Both paths go through
 * ViewDataBinding, which builds the concrete subclass that implements setStory and fills the view
 * fields. Callers then set a story, and the subclass copies its text into the views.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alroren.platform.R;
import com.alroren.platform.model.BaseContentItem;

public abstract class HorizontalContentRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView excerpt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView playBtnStream;

  @NonNull
  public final TextView title;

  @Bindable
  protected BaseContentItem mStory;

  /**
   * Receives views that the subclass has already located; _localFieldCount is how many observable
   * slots the base class tracks.
   */
  protected HorizontalContentRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView excerpt, ImageView image, ConstraintLayout itemContainer,
      ImageView playBtn, ImageView playBtnStream, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.excerpt = excerpt;
    this.image = image;
    this.itemContainer = itemContainer;
    this.playBtn = playBtn;
    this.playBtnStream = playBtnStream;
    this.title = title;
  }

  public abstract void setStory(@Nullable BaseContentItem story);

  @Nullable
  public BaseContentItem getStory() {
    return mStory;
  }

  @NonNull
  public static HorizontalContentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalContentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HorizontalContentRecyclerItemBinding>inflateInternal(inflater, R.layout.horizontal_content_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalContentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalContentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalContentRecyclerItemBinding>inflateInternal(inflater, R.layout.horizontal_content_recycler_item, null, false, component);
  }

  @NonNull
  public static HorizontalContentRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalContentRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HorizontalContentRecyclerItemBinding)bind(component, view, R.layout.horizontal_content_recycler_item);
  }
}
