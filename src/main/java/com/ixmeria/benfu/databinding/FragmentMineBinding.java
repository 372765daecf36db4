/*
 * Holds references to ten views of fragment_mine: five SettingItemViews, three TextViews, a Button
 * and a LinearLayout, each final and assigned once. Instances come from the static inflate and
 * bind overloads. All of them pass R.layout.fragment_mine to ViewDataBinding with the default
 * binding component unless another is given. A subclass supplies the views it found.
 */
package com.ixmeria.benfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeria.benfu.R;
import com.ixmeria.benfu.widget.SettingItemView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineHead;

  @NonNull
  public final Button logout;

  @NonNull
  public final SettingItemView setvApp;

  @NonNull
  public final SettingItemView setvMoney;

  @NonNull
  public final SettingItemView setvQq;

  @NonNull
  public final SettingItemView setvVersion;

  @NonNull
  public final SettingItemView setvWx;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters come in alphabetical field order. The SettingItemView arguments would compile in
   * any order, so callers must keep each position aligned with its field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineHead, Button logout, SettingItemView setvApp, SettingItemView setvMoney,
      SettingItemView setvQq, SettingItemView setvVersion, SettingItemView setvWx, TextView tvHint,
      TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHead = lineHead;
    this.logout = logout;
    this.setvApp = setvApp;
    this.setvMoney = setvMoney;
    this.setvQq = setvQq;
    this.setvVersion = setvVersion;
    this.setvWx = setvWx;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component so that custom binding adapters can replace the default ones.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_mine view instead of building a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
