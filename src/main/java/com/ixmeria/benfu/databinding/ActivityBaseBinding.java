/*
 * Declares the binding type for activity_base, exposing its nine id-bearing views as final fields.
 * These include the app's CusEditText search box, an appcompat Toolbar, and the rootLayout and
 * lineSearch containers. The constructor only stores the views, which the generated subclass
 * passes in from its bindings array. The inflate overloads go to ViewDataBinding.inflateInternal
 * with R.layout.activity_base. bind resolves through the mapper case that checks for the
 * "layout/activity_base_0" tag before building ActivityBaseBindingImpl. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.ixmeria.benfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeria.benfu.R;
import com.ixmeria.benfu.widget.CusEditText;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CusEditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOperation2;

  @NonNull
  public final LinearLayout lineSearch;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * The parameters arrive in the alphabetical order of the field names, and a subclass must pass
   * the views in that same order.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CusEditText edtSearch, ImageView imgBack, ImageView imgOperation2,
      LinearLayout lineSearch, LinearLayout rootLayout, TextView title, Toolbar toolbar,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgOperation2 = imgOperation2;
    this.lineSearch = lineSearch;
    this.rootLayout = rootLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, and attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the detached binding.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }

  /**
   * Uses the default component, which may be null when none has been set.
   */
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view's tag does not name activity_base, so this cast is reached
    // only with the matching Impl.
    return (ActivityBaseBinding)bind(component, view, R.layout.activity_base);
  }
}
