/*
 * Maps this app's fifteen data-bound layouts to their binding classes for the data binding
 * runtime, which reaches it through the androidx DataBinderMapperImpl that adds it as a mapper.
 * getDataBinder first maps an R.layout id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is "layout/<name>_0" and
 * constructs the matching *BindingImpl. getLayoutId runs the reverse path from tag to R.layout id
 * through InnerLayoutIdLookup. Adding a layout means adding a constant, an entry in both tables
 * and a switch case, all kept in step.
 */
package com.ixmeria.benfu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmeria.benfu.databinding.ActivityAppListBindingImpl;
import com.ixmeria.benfu.databinding.ActivityBaseBindingImpl;
import com.ixmeria.benfu.databinding.ActivityCityBindingImpl;
import com.ixmeria.benfu.databinding.ActivityGameBindingImpl;
import com.ixmeria.benfu.databinding.ActivityLoginBindingImpl;
import com.ixmeria.benfu.databinding.ActivityMainBindingImpl;
import com.ixmeria.benfu.databinding.ActivityNodeBindingImpl;
import com.ixmeria.benfu.databinding.ActivityRechargeBindingImpl;
import com.ixmeria.benfu.databinding.ActivityRegisterBindingImpl;
import com.ixmeria.benfu.databinding.ActivitySplashBindingImpl;
import com.ixmeria.benfu.databinding.FragmentBuyBindingImpl;
import com.ixmeria.benfu.databinding.FragmentHomeBindingImpl;
import com.ixmeria.benfu.databinding.FragmentMineBindingImpl;
import com.ixmeria.benfu.databinding.PayQrcodeDialogBindingImpl;
import com.ixmeria.benfu.databinding.RegisterCaptchDialogBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 therefore means the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYAPPLIST = 1;
  private static final int LAYOUT_ACTIVITYBASE = 2;
  private static final int LAYOUT_ACTIVITYCITY = 3;
  private static final int LAYOUT_ACTIVITYGAME = 4;
  private static final int LAYOUT_ACTIVITYLOGIN = 5;
  private static final int LAYOUT_ACTIVITYMAIN = 6;
  private static final int LAYOUT_ACTIVITYNODE = 7;
  private static final int LAYOUT_ACTIVITYRECHARGE = 8;
  private static final int LAYOUT_ACTIVITYREGISTER = 9;
  private static final int LAYOUT_ACTIVITYSPLASH = 10;
  private static final int LAYOUT_FRAGMENTBUY = 11;
  private static final int LAYOUT_FRAGMENTHOME = 12;
  private static final int LAYOUT_FRAGMENTMINE = 13;
  private static final int LAYOUT_PAYQRCODEDIALOG = 14;
  private static final int LAYOUT_REGISTERCAPTCHDIALOG = 15;

  /**
   * The capacity matches the fifteen layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // The R.layout values are read when this class initialises, so they must match the ids in the
    // packaged resource table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_app_list, LAYOUT_ACTIVITYAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_node, LAYOUT_ACTIVITYNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.pay_qrcode_dialog, LAYOUT_PAYQRCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixmeria.benfu.R.layout.register_captch_dialog, LAYOUT_REGISTERCAPTCHDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId yields 0, skips the switch and ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be set on the root view. A missing tag fails with a RuntimeException before
      // any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.activity_main maps to 6, selecting LAYOUT_ACTIVITYMAIN. The tag must
      // then equal "layout/activity_main_0" for an ActivityMainBindingImpl to be returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLIST: {
          if ("layout/activity_app_list_0".equals(tag)) {
            return new ActivityAppListBindingImpl(component, view);
          }
          // A wrong tag for a known layout throws, naming the tag received, rather than returning
          // null.
          throw new IllegalArgumentException("The tag for activity_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITY: {
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAME: {
          if ("layout/activity_game_0".equals(tag)) {
            return new ActivityGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNODE: {
          if ("layout/activity_node_0".equals(tag)) {
            return new ActivityNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_node is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // The fragment and dialog cases follow the same check as the activity cases above, each
        // with its own "layout/<name>_0" tag.
        case  LAYOUT_FRAGMENTBUY: {
          if ("layout/fragment_buy_0".equals(tag)) {
            return new FragmentBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYQRCODEDIALOG: {
          if ("layout/pay_qrcode_dialog_0".equals(tag)) {
            return new PayQrcodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_qrcode_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERCAPTCHDIALOG: {
          if ("layout/register_captch_dialog_0".equals(tag)) {
            return new RegisterCaptchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_captch_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Views are bound only through the single-root overload above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // no <merge> root among the bound layouts
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. For example, "layout/fragment_home_0" gives
    // R.layout.fragment_home.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 maps to "_all", and every other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR holds only _all: no layout declares a variable
    return localId == 0 ? "_all" : null;
  }

  /**
   * This nested holder is initialised only when getLayoutId first reads sKeys, so the tag table is
   * built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds the same fifteen layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead
     * of local constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_app_list_0", com.ixmeria.benfu.R.layout.activity_app_list);
      sKeys.put("layout/activity_base_0", com.ixmeria.benfu.R.layout.activity_base);
      sKeys.put("layout/activity_city_0", com.ixmeria.benfu.R.layout.activity_city);
      sKeys.put("layout/activity_game_0", com.ixmeria.benfu.R.layout.activity_game);
      sKeys.put("layout/activity_login_0", com.ixmeria.benfu.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixmeria.benfu.R.layout.activity_main);
      sKeys.put("layout/activity_node_0", com.ixmeria.benfu.R.layout.activity_node);
      sKeys.put("layout/activity_recharge_0", com.ixmeria.benfu.R.layout.activity_recharge);
      sKeys.put("layout/activity_register_0", com.ixmeria.benfu.R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", com.ixmeria.benfu.R.layout.activity_splash);
      sKeys.put("layout/fragment_buy_0", com.ixmeria.benfu.R.layout.fragment_buy);
      sKeys.put("layout/fragment_home_0", com.ixmeria.benfu.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.ixmeria.benfu.R.layout.fragment_mine);
      sKeys.put("layout/pay_qrcode_dialog_0", com.ixmeria.benfu.R.layout.pay_qrcode_dialog);
      sKeys.put("layout/register_captch_dialog_0", com.ixmeria.benfu.R.layout.register_captch_dialog);
    }
  }
}
