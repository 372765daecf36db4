/*
 * Exposes the views of R.layout.activity_recharge as public final fields: a CusEditText input,
 * three Buttons and three TextViews. Static inflate and bind methods create the binding through
 * ViewDataBinding helpers, which return the subclass for this layout. That subclass finds each
 * view by id once and passes them to the protected constructor in its declared order.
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

import com.ixmeria.benfu.R;
import com.ixmeria.benfu.widget.CusEditText;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CusEditText inputMoney;

  @NonNull
  public final Button payMoney;

  @NonNull
  public final Button tvAdd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyYue;

  @NonNull
  public final TextView tvRateHint;

  @NonNull
  public final Button tvSub;

  /**
   * The subclass must pass views in this order: inputMoney, payMoney, tvAdd, tvMoney, tvMoneyYue,
   * tvRateHint, tvSub.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusEditText inputMoney, Button payMoney, Button tvAdd, TextView tvMoney, TextView tvMoneyYue,
      TextView tvRateHint, Button tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputMoney = inputMoney;
    this.payMoney = payMoney;
    this.tvAdd = tvAdd;
    this.tvMoney = tvMoney;
    this.tvMoneyYue = tvMoneyYue;
    this.tvRateHint = tvRateHint;
    this.tvSub = tvSub;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_recharge into root when attachToRoot is true; otherwise root only
    // shapes the layout params.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from R.layout.activity_recharge and casts the result
    // to this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
