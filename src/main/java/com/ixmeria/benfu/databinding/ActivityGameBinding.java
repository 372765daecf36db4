/*
 * Exposes the three views of R.layout.activity_game (a CusEditText, a RecyclerView and a Button)
 * as public final fields. Static inflate and bind methods create the binding through
 * ViewDataBinding helpers, which return the subclass for this layout. That subclass supplies each
 * view to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixmeria.benfu.R;
import com.ixmeria.benfu.widget.CusEditText;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final CusEditText edtSearch;

  @NonNull
  public final RecyclerView recyGame;

  @NonNull
  public final Button tvSearch;

  /**
   * The subclass passes views in this parameter order: edtSearch, recyGame, then tvSearch.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusEditText edtSearch, RecyclerView recyGame, Button tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.recyGame = recyGame;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where the returned root
    // view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  public static ActivityGameBinding bind(@NonNull View view) {
    // The view must already be the inflated root of R.layout.activity_game, because this binds
    // rather than inflates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
