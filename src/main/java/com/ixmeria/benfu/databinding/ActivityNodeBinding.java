/*
 * Exposes the views of R.layout.activity_node as public final fields: an ImageView, three
 * TextViews, two Buttons, a RecyclerView and a TabLayout. Static inflate and bind methods obtain
 * the binding through ViewDataBinding helpers, which return the subclass for this layout. That
 * subclass hands each view found by id to the protected constructor in its declared order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixmeria.benfu.R;

public abstract class ActivityNodeBinding extends ViewDataBinding {
  /**
   * The field named bind does not clash with the static bind methods, because Java keeps fields
   * and methods in separate namespaces.
   */
  @NonNull
  public final ImageView bind;

  @NonNull
  public final TextView deviceNo;

  @NonNull
  public final Button deviceUnbind;

  @NonNull
  public final RecyclerView recyNode;

  @NonNull
  public final TextView remainDay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button updateRemark;

  @NonNull
  public final TextView weigh;

  /**
   * Views arrive in parameter order (bind, deviceNo, deviceUnbind, recyNode, remainDay, tabLayout,
   * updateRemark, weigh) and are stored once here.
   */
  protected ActivityNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bind, TextView deviceNo, Button deviceUnbind, RecyclerView recyNode,
      TextView remainDay, TabLayout tabLayout, Button updateRemark, TextView weigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bind = bind;
    this.deviceNo = deviceNo;
    this.deviceUnbind = deviceUnbind;
    this.recyNode = recyNode;
    this.remainDay = remainDay;
    this.tabLayout = tabLayout;
    this.updateRemark = updateRemark;
    this.weigh = weigh;
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the tree to root, false only uses root
    // for layout params.
    return ViewDataBinding.<ActivityNodeBinding>inflateInternal(inflater, R.layout.activity_node, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root element gets no generated layout params, and the caller
    // attaches the view.
    return ViewDataBinding.<ActivityNodeBinding>inflateInternal(inflater, R.layout.activity_node, null, false, component);
  }

  public static ActivityNodeBinding bind(@NonNull View view) {
    // Resolves to the static bind method, not the field, because the call has an argument list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from R.layout.activity_node and casts the result to this type.
    return (ActivityNodeBinding)bind(component, view, R.layout.activity_node);
  }
}
