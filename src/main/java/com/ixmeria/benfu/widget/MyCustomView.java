/*
 * Base class for compound views. Every constructor funnels into the three-argument one, which
 * stores the context, makes the layout vertical, and then calls setAttrs and initView in that
 * order.
 */
package com.ixmeria.benfu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

/**
 * 自定义组合控件基类：构造时先读取属性，再填充布局
 */
public abstract class MyCustomView extends LinearLayout {

    protected Context context;

    public MyCustomView(Context context) {
        this(context, null);
    }

    public MyCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
        // These hooks run inside the base constructor, before subclass field initializers, and
        // attrs is null for views created in code.
        setAttrs(attrs);
        initView(LayoutInflater.from(context));
    }

    public abstract void setAttrs(AttributeSet attrs);

    public abstract void initView(LayoutInflater inflater);
}
