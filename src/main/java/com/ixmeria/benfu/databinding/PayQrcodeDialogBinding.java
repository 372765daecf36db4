/*
 * Holds references to two views of pay_qrcode_dialog, an ImageView and a TextView, each set once
 * in the constructor. The static inflate and bind overloads are the entry points. Each passes
 * R.layout.pay_qrcode_dialog to ViewDataBinding, using the default binding component when none is
 * given.
 */
package com.ixmeria.benfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeria.benfu.R;

public abstract class PayQrcodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Stores the views located by a subclass; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected PayQrcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvCountdown = tvCountdown;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PayQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayQrcodeDialogBinding>inflateInternal(inflater, R.layout.pay_qrcode_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PayQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container provides layout parameters to the root.
   */
  @NonNull
  @Deprecated
  public static PayQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayQrcodeDialogBinding>inflateInternal(inflater, R.layout.pay_qrcode_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from pay_qrcode_dialog instead of inflating a new one.
   */
  public static PayQrcodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayQrcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayQrcodeDialogBinding)bind(component, view, R.layout.pay_qrcode_dialog);
  }
}
