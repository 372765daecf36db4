/*
 * Exposes the views of R.layout.activity_city as public final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in a ViewDataBinding helper, which returns the subclass for this layout. That subclass finds
 * each view by id once and hands it to the protected constructor here.
 */
package com.ixmeria.benfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixmeria.benfu.R;

public abstract class ActivityCityBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final, so it cannot be swapped for another view after the
   * binding is built.
   */
  @NonNull
  public final Button chooseGame;

  @NonNull
  public final RecyclerView recyCity;

  @NonNull
  public final RecyclerView recyProvince;

  @NonNull
  public final Button save;

  @NonNull
  public final TabLayout tabIp;

  @NonNull
  public final TabLayout tabIsp;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Views must arrive in this
   * declared order, which the subclass follows when casting its slots.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseGame, RecyclerView recyCity, RecyclerView recyProvince, Button save,
      TabLayout tabIp, TabLayout tabIsp, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseGame = chooseGame;
    this.recyCity = recyCity;
    this.recyProvince = recyProvince;
    this.save = save;
    this.tabIp = tabIp;
    this.tabIsp = tabIsp;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When true, the inflated tree is added to root.
    // When false, root only shapes the layout params and the caller must add the view itself.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the layout's root element has no parent to generate its
    // layout params.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  public static ActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_city instead of inflating a new one,
    // then casts the result to this type.
    return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
  }
}
