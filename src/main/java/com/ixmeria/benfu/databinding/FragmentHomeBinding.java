/*
 * Holds references to fifteen views of fragment_home: nine TextViews, three Buttons, a
 * FrameLayout, an ImageView and a LinearLayout, all final and assigned once in the constructor.
 * Callers reach it only through the static inflate and bind overloads. Each one sends
 * R.layout.fragment_home to ViewDataBinding together with the default binding component or one the
 * caller supplies. The constructor receives views already found by its subclass, so this class
 * does no lookup of its own.
 */
package com.ixmeria.benfu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixmeria.benfu.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView deviceNo;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout frameConnectVpn;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final Button ivCity;

  @NonNull
  public final Button ivNode;

  @NonNull
  public final TextView outip;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout statusOutShape;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button switchNode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView weigh;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass each view in its
   * position. Swapping two TextViews would still compile but would point the fields at the wrong
   * views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName, TextView deviceNo, TextView endTime, TextView errorMessage,
      FrameLayout frameConnectVpn, TextView gameName, Button ivCity, Button ivNode, TextView outip,
      ImageView statusImage, LinearLayout statusOutShape, TextView statusText, Button switchNode,
      TextView tvMobile, TextView weigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.deviceNo = deviceNo;
    this.endTime = endTime;
    this.errorMessage = errorMessage;
    this.frameConnectVpn = frameConnectVpn;
    this.gameName = gameName;
    this.ivCity = ivCity;
    this.ivNode = ivNode;
    this.outip = outip;
    this.statusImage = statusImage;
    this.statusOutShape = statusOutShape;
    this.statusText = statusText;
    this.switchNode = switchNode;
    this.tvMobile = tvMobile;
    this.weigh = weigh;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default for binding adapters.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home rather than inflating again.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
