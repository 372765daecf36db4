/*
 * Holds typed references to the views of the activity_register layout: six CusEditText inputs and
 * two Buttons, each final and set once in the constructor. Instances come only from the static
 * inflate and bind methods, which all pass R.layout.activity_register to ViewDataBinding and use
 * the default binding component unless a component is given. The class is abstract; its subclass
 * finds the views in the inflated tree and hands them to the constructor.
 */
package com.ixmeria.benfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeria.benfu.R;
import com.ixmeria.benfu.widget.CusEditText;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CusEditText cetConfirmPwd;

  @NonNull
  public final CusEditText cetMobile;

  @NonNull
  public final CusEditText cetQQ;

  @NonNull
  public final CusEditText cetTuijian;

  @NonNull
  public final CusEditText cetUser;

  @NonNull
  public final CusEditText cetVerifycode;

  @NonNull
  public final Button getCode;

  @NonNull
  public final Button tvRegister;

  /**
   * Stores the views the subclass found; _localFieldCount tells the base class how many observable
   * fields it must watch.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusEditText cetConfirmPwd, CusEditText cetMobile, CusEditText cetQQ, CusEditText cetTuijian,
      CusEditText cetUser, CusEditText cetVerifycode, Button getCode, Button tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetConfirmPwd = cetConfirmPwd;
    this.cetMobile = cetMobile;
    this.cetQQ = cetQQ;
    this.cetTuijian = cetTuijian;
    this.cetUser = cetUser;
    this.cetVerifycode = cetVerifycode;
    this.getCode = getCode;
    this.tvRegister = tvRegister;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component so that custom binding adapters can be used in place of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register instead of building a new tree.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
