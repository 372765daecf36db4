/*
 * Holds references to eight views of fragment_buy: three Buttons, one CusEditText, two TabLayouts
 * and two TextViews, each set once in the constructor. The static inflate and bind methods are the
 * only way to get an instance. They all pass R.layout.fragment_buy to ViewDataBinding, with the
 * default component unless another is given. A subclass locates the views and hands them over.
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

import com.google.android.material.tabs.TabLayout;
import com.ixmeria.benfu.R;
import com.ixmeria.benfu.widget.CusEditText;

public abstract class FragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final Button buy;

  @NonNull
  public final Button chooseGame;

  @NonNull
  public final Button ivRefresh;

  @NonNull
  public final CusEditText num;

  @NonNull
  public final TabLayout tabDayStr;

  @NonNull
  public final TabLayout tabProduct;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  /**
   * Keeps the given views; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buy, Button chooseGame, Button ivRefresh, CusEditText num, TabLayout tabDayStr,
      TabLayout tabProduct, TextView tvMoney, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.chooseGame = chooseGame;
    this.ivRefresh = ivRefresh;
    this.num = num;
    this.tabDayStr = tabDayStr;
    this.tabProduct = tabProduct;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot true the inflated root joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply its own binding component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, null, false, component);
  }

  /**
   * Wraps an existing fragment_buy view instead of inflating a new one.
   */
  public static FragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBuyBinding)bind(component, view, R.layout.fragment_buy);
  }
}
