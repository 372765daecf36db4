/*
 * Base popup that inflates a subclass layout in its constructor and sets size, focus,
 * outside-touch dismissal, animation and a transparent background before initView binds the views.
 * Showing it with showAtLocation or the four-argument showAsDropDown sets the host activity's
 * window alpha to getBgAlpha. dismiss sets that alpha back to 1.0.
 */
package com.ixmeria.benfu.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ixmeria.benfu.R;

/**
 * 弹窗基类
 */

public abstract class ICustomPopWindow extends PopupWindow {
    private View view;
    protected LayoutInflater mInflater;
    /**
     * Assigned only after inflation, so getActivity() returns null inside getLayoutId but is set
     * by the time initView runs.
     */
    private Activity context;

    protected abstract void initView();

    protected abstract int getLayoutId();

    public View getView() {
        return view;
    }

    public Activity getActivity() {
        return context;
    }

    public ICustomPopWindow(Activity context) {
        super(context);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayoutId and initView run inside this constructor, before subclass fields
        // are initialised. Overrides must not rely on them.
        view = mInflater.inflate(getLayoutId(), null);
        this.context = context;
        initPopWindow();
        initView();
    }

    private void initPopWindow() {
        setContentView(view);
        if (isWidthWrap()) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside or a back press close the popup,
        // which then passes through dismiss and restores the alpha.
        setOutsideTouchable(true);
        // getAnimStyle is also called from the constructor; a value of 0 or less keeps the
        // platform's default animation.
        if (getAnimStyle() > 0) {
            setAnimationStyle(getAnimStyle());
        }
        // 0xFFFFFF carries alpha 0, so the background drawable is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
    }


    protected boolean isWidthWrap() {
        return false;
    }

    public int getAnimStyle() {
        return R.style.mypopwindow_anim_style;
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Example: 0.5f makes the activity window half transparent; 1.0f is fully opaque.
        lp.alpha = bgAlpha;//0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity on every dismissal, whatever alpha was applied when showing.
        backgroundAlpha(context, 1.0f);
    }


    /**
     * Uses zero offsets and still goes through the overriding four-argument method below, so the
     * alpha is applied.
     */
    public void showAtLocation(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(getActivity(), getBgAlpha());
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        backgroundAlpha(getActivity(), getBgAlpha());
    }

    protected float getBgAlpha() {
        // The default 1.0f leaves the window unchanged; a subclass returns a lower value, such as
        // 0.5f, to fade the screen behind the popup.
        return 1.0f;
    }


}
