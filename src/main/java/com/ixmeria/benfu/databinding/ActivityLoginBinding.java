/*
 * Exposes the views of R.layout.activity_login as public final fields: three CusEditText inputs,
 * an ImageView, two Buttons and two TextViews. Static inflate and bind methods create the binding
 * through ViewDataBinding helpers, which yield the subclass for this layout. That subclass looks
 * up each view by id once and passes them to the protected constructor in its declared order.
 */
package com.ixmeria.benfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeria.benfu.R;
import com.ixmeria.benfu.widget.CusEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CusEditText cetAccount;

  @NonNull
  public final CusEditText cetCaptch;

  @NonNull
  public final CusEditText cetPwd;

  @NonNull
  public final ImageView ivCaptch;

  /**
   * ivClose is typed as a Button, not an ImageView; only ivCaptch is an ImageView.
   */
  @NonNull
  public final Button ivClose;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * The parameter order (cetAccount, cetCaptch, cetPwd, ivCaptch, ivClose, tvForgetPwd, tvLogin,
   * tvRegister) is the order the subclass must follow when casting its slots.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusEditText cetAccount, CusEditText cetCaptch, CusEditText cetPwd, ImageView ivCaptch,
      Button ivClose, TextView tvForgetPwd, Button tvLogin, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetAccount = cetAccount;
    this.cetCaptch = cetCaptch;
    this.cetPwd = cetPwd;
    this.ivCaptch = ivCaptch;
    this.ivClose = ivClose;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login and returns the binding for it; with attachToRoot false the
    // root view must be added to a parent by the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the layout's root element are not generated.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from R.layout.activity_login and
    // casts it to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
