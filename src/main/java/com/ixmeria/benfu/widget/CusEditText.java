/*
 * AppCompatEditText subclass whose three constructors pass straight to the parent, covering
 * creation in code and XML inflation with or without a default style.
 */
package com.ixmeria.benfu.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 项目通用输入框
 */
public class CusEditText extends AppCompatEditText {

    public CusEditText(Context context) {
        super(context);
    }

    public CusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
