/*
 * Exposes the register captcha dialog's views as public final fields and provides static factories
 * that inflate that layout or bind an already inflated view to it. Overloads without a component
 * argument pass DataBindingUtil's default component. The deprecated overloads take the component
 * explicitly and call ViewDataBinding's inflateInternal or bind with
 * R.layout.register_captch_dialog, so the instance returned is the concrete binding mapped to that
 * layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeria.benfu.R;
import com.ixmeria.benfu.widget.CusEditText;

public abstract class RegisterCaptchDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CusEditText cetCaptch;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivCaptch;

  @NonNull
  public final LinearLayout llCaptch;

  /**
   * Subclasses pass views already found in the inflated tree, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected RegisterCaptchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CusEditText cetCaptch, TextView confirm, ImageView ivCaptch,
      LinearLayout llCaptch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cetCaptch = cetCaptch;
    this.confirm = confirm;
    this.ivCaptch = ivCaptch;
    this.llCaptch = llCaptch;
  }

  @NonNull
  public static RegisterCaptchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCaptchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterCaptchDialogBinding>inflateInternal(inflater, R.layout.register_captch_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterCaptchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterCaptchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<RegisterCaptchDialogBinding>inflateInternal(inflater, R.layout.register_captch_dialog, null, false, component);
  }

  public static RegisterCaptchDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterCaptchDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a register_captch_dialog layout, since the lookup is
    // keyed by that layout id.
    return (RegisterCaptchDialogBinding)bind(component, view, R.layout.register_captch_dialog);
  }
}
