/*
 * Builds one settings row from XML attributes. setAttrs copies the SettingItemView attributes into
 * fields. initView then inflates layout_setting_item into this view and applies those fields to
 * the child views it finds, so setAttrs must run first or the zero, null and false defaults apply.
 * The right side shows either a plain value text or an editable field. The public setters and
 * getters later read and write those views and the attention text directly.
 */
package com.ixmeria.benfu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixmeria.benfu.R;
import com.ixmeria.benfu.util.UiUtils;

/**
 * <p>  软件设置页面用 </p>
 *
 */
public class SettingItemView extends MyCustomView {

    private int bgDrawableRes; // 背景图片
    private int leftDrawableRes; // 左边图片
    private String mLeftText; // 左边内容文字
    private int mLeftTextColor; // 左边内容文字颜色
    private String mRightText; // 右边内容文字
    private String mRightTextHint; // 右边提示文字
    private boolean mRightArrowShow; // 右边箭头是否显示
    private boolean mBottomDeviderShow; // 底部分割线是否显示
    private boolean mRightInputShow; // 右边输入框是否显示

    private ImageView mLeftDrawableIv;

    private TextView mContentTv;
    private TextView mValueTv;

    private ImageView mRightArrowIv;

    private CusEditText mCetValue;

    private View mBottomDividerView;

    private int mRightInputType; // 输入类型

    private String mRightAttenText;

    private TextView mRightAttenTv;

    public SettingItemView(Context context) {
        super(context);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAttrs(AttributeSet attrs) {
        // The array is recycled once read, so every attribute is copied into a field here rather
        // than kept for initView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        bgDrawableRes = typedArray.getResourceId(R.styleable.SettingItemView_bg_drawable, 0);
        leftDrawableRes = typedArray.getResourceId(R.styleable.SettingItemView_left_drawable, 0);
        mLeftText = typedArray.getString(R.styleable.SettingItemView_left_text);
        // The colour falls back to black when the attribute is absent, so it is zero only when the
        // XML sets a fully transparent zero colour.
        mLeftTextColor = typedArray.getColor(R.styleable.SettingItemView_left_text_color, ContextCompat.getColor(context, R.color.black));
        mRightText = typedArray.getString(R.styleable.SettingItemView_right_text);
        mRightTextHint = typedArray.getString(R.styleable.SettingItemView_right_text_hint);
        // The arrow and divider show unless the XML turns them off, while the input field stays
        // off unless turned on.
        mRightArrowShow = typedArray.getBoolean(R.styleable.SettingItemView_right_arrow_show, true);
        mBottomDeviderShow = typedArray.getBoolean(R.styleable.SettingItemView_bottom_divider_show, true);
        mRightInputShow = typedArray.getBoolean(R.styleable.SettingItemView_right_input_show, false);
        mRightInputType = typedArray.getInt(R.styleable.SettingItemView_inputType, 0);
        mRightAttenText = typedArray.getString(R.styleable.SettingItemView_right_atten_show);
        typedArray.recycle();
    }

    @Override
    public void initView(LayoutInflater inflater) {

        // Attaching to this view means the lookups below search the inflated children, so they
        // must come after this call.
        inflater.inflate(R.layout.layout_setting_item, this, true);

        // A resource id of 0 means the attribute was absent, and then the row gets a plain white
        // background.
        if (bgDrawableRes > 0) {
            setBackgroundResource(bgDrawableRes);
        } else {
            setBackgroundResource(R.color.white);
        }

        mLeftDrawableIv = findViewById(R.id.iv_icon);
        if (leftDrawableRes > 0) {
            mLeftDrawableIv.setVisibility(VISIBLE);
            mLeftDrawableIv.setBackgroundResource(leftDrawableRes);
        }
        mContentTv = findViewById(R.id.tv_content);
        mValueTv = findViewById(R.id.tv_value);
        mRightAttenTv = findViewById(R.id.msg_atten_tv);
        // Empty or missing strings leave the layout's own text, hint and attention visibility in
        // place.
        if (!TextUtils.isEmpty(mLeftText)) {
            mContentTv.setText(mLeftText);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            mValueTv.setText(mRightText);
        }
        if (!TextUtils.isEmpty(mRightTextHint)) {
            mValueTv.setHint(mRightTextHint);
        }
        if (!TextUtils.isEmpty(mRightAttenText)) {
            mRightAttenTv.setVisibility(VISIBLE);
            mRightAttenTv.setText(mRightAttenText);
        }
        if (mLeftTextColor != 0) {
            mContentTv.setTextColor(mLeftTextColor);
        }

        mRightArrowIv = findViewById(R.id.iv_arrow_right);
        mRightArrowIv.setVisibility(mRightArrowShow ? VISIBLE : GONE);

        mCetValue = findViewById(R.id.cet_value);
        // Turning on the input swaps the right views: the edit field is shown and the plain value
        // text is removed from layout.
        if (mRightInputShow) {
            mCetValue.setVisibility(VISIBLE);
            mValueTv.setVisibility(GONE);
        }

        // An input type of 0, the attribute default, leaves the edit field's input type from the
        // layout untouched.
        if (mRightInputType > 0) {
            mCetValue.setInputType(mRightInputType);
        }

        mBottomDividerView = findViewById(R.id.view_divider);
        mBottomDividerView.setVisibility(mBottomDeviderShow ? VISIBLE : GONE);

    }

    /**
     * 设置右边文字
     *
     * @param text
     */
    public void setValueText(String text) {
        mValueTv.setText(text);
    }

    /**
     * 获取右边文字内容
     *
     * @return
     */
    public String getValueText() {
        return UiUtils.getTextViewContent(mValueTv);
    }

    /**
     * 设置值
     *
     * @param text
     */
    public void setCetValueText(String text) {
        mCetValue.setText(text);
    }

    /**
     * 获取值
     *
     * @return
     */
    public String getCetValueText() {
        return UiUtils.getEditTextContent(mCetValue);
    }

    /**
     * Every call makes the attention view visible, even for empty text, and this class never hides
     * it again.
     */
    public void setAttenValueText(String text) {
        mRightAttenTv.setVisibility(VISIBLE);
        mRightAttenTv.setText(text);
    }
}
