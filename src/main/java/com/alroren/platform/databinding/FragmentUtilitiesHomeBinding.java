/*
 * Declares the typed view references and bindable variables for the utilities home layout, plus
 * the static entry points that inflate that layout or wrap a view that is already inflated. Each
 * factory passes the layout id to the data binding library, which builds the concrete binding and
 * fills the final view fields through the protected constructor. The setters stay abstract so that
 * the concrete binding can mark its views dirty when selected, unselected or the view model
 * changes.
 */
package com.alroren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentUtilitiesHomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton deleteFab;

  @NonNull
  public final View fakeOverlay;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final View touchOverlay;

  @NonNull
  public final CoordinatorLayout utilitesHomeCoordinator;

  @NonNull
  public final ConstraintLayout utilitiesHomeLayout;

  /**
   * Null until setSelected runs; the concrete binding treats null as false when it chooses
   * visibility.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mUnselected;

  @Bindable
  protected UtilitiesHomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. It is passed up so
   * the base class can size its table of listeners.
   */
  protected FragmentUtilitiesHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton deleteFab, View fakeOverlay, RecyclerView list, TextView title,
      View touchOverlay, CoordinatorLayout utilitesHomeCoordinator,
      ConstraintLayout utilitiesHomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteFab = deleteFab;
    this.fakeOverlay = fakeOverlay;
    this.list = list;
    this.title = title;
    this.touchOverlay = touchOverlay;
    this.utilitesHomeCoordinator = utilitesHomeCoordinator;
    this.utilitiesHomeLayout = utilitiesHomeLayout;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setUnselected(@Nullable Boolean Unselected);

  @Nullable
  public Boolean getUnselected() {
    return mUnselected;
  }

  public abstract void setViewModel(@Nullable UtilitiesHomeViewModel ViewModel);

  @Nullable
  public UtilitiesHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil. With attachToRoot true, the inflated view
   * is added to root.
   */
  @NonNull
  public static FragmentUtilitiesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUtilitiesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_utilities_home and returns the binding the library created
    // for it; the type parameter only fixes the return type.
    return ViewDataBinding.<FragmentUtilitiesHomeBinding>inflateInternal(inflater, R.layout.fragment_utilities_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUtilitiesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUtilitiesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUtilitiesHomeBinding>inflateInternal(inflater, R.layout.fragment_utilities_home, null, false, component);
  }

  @NonNull
  public static FragmentUtilitiesHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static FragmentUtilitiesHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_utilities_home inflation; the library finds
    // or creates the binding for that layout id.
    return (FragmentUtilitiesHomeBinding)bind(component, view, R.layout.fragment_utilities_home);
  }
}
