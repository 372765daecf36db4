/*
 * Declares the binding type for activity_app_list, with its three id-bearing views exposed as
 * final fields: a RecyclerView, a save Button and a SwitchCompat. The subclass constructor fills
 * these fields. Every inflate overload passes R.layout.activity_app_list to
 * ViewDataBinding.inflateInternal. bind goes through the mapper, whose case for this layout builds
 * an ActivityAppListBindingImpl. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ixmeria.benfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmeria.benfu.R;

public abstract class ActivityAppListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyAppList;

  @NonNull
  public final Button save;

  @NonNull
  public final SwitchCompat switchCheck;

  /**
   * The view arguments come from the subclass's mapBindings result. _localFieldCount is the number
   * of observed fields, which the Impl passes as 0.
   */
  protected ActivityAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyAppList, Button save, SwitchCompat switchCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyAppList = recyAppList;
    this.save = save;
    this.switchCheck = switchCheck;
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityAppListBinding>inflateInternal(inflater, R.layout.activity_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAppListBinding>inflateInternal(inflater, R.layout.activity_app_list, null, false, component);
  }

  public static ActivityAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building this layout's Impl. The mapper throws if the root tag
    // is not "layout/activity_app_list_0".
    return (ActivityAppListBinding)bind(component, view, R.layout.activity_app_list);
  }
}
