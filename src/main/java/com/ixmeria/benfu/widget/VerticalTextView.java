/*
 * Draws its text as one vertical column, one character per line from top to bottom. onMeasure
 * sizes the column from one full-width glyph and the line height times the character count. onDraw
 * places the first baseline by vertical gravity. Both use a Paint and gravity captured once at
 * construction.
 */
package com.ixmeria.benfu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    private int gravity;

    private Paint paint;

    public VerticalTextView(Context context) {
        super(context);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.set(getPaint());
        paint.setColor(getCurrentTextColor());
        gravity = getGravity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        CharSequence text = getText();
        if (text != null) {
            // The width is one full-width character plus horizontal padding, enough for a single
            // column.
            width = (int) paint.measureText("我") + getPaddingLeft() + getPaddingRight();
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // The line height is truncated before multiplying. With top -30 and bottom 7.5 a line
            // counts 37, so four characters give 148 pixels plus padding.
            height = (int) (fontMetrics.bottom - fontMetrics.top) * text.length() + getPaddingTop() + getPaddingBottom();
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        if (text != null) {
            int viewWidth = getWidth();
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float initX = getPaddingLeft();
            // Subtracting top, which is negative, lowers the first baseline so the glyph's top
            // sits at the view's top; the gravity below adds the padding.
            float initY = - fontMetrics.top;
            int height = (int) (fontMetrics.bottom - fontMetrics.top) * text.length();
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) { // 垂直方向
                case Gravity.TOP:
                    initY += getPaddingTop();
                    break;
                case Gravity.BOTTOM:
                    initY += (getHeight() - height - getPaddingBottom());
                    break;
                case Gravity.CENTER_VERTICAL:
                    // Integer division centres the block: a 200-pixel view holding 148 pixels of
                    // text moves the baseline down 26.
                    initY += (getHeight() -height) / 2;
                    break;
                // Gravity with no vertical bit leaves the first glyph's top at the view's top and
                // ignores the top padding.
                default:
            }
            for (int i = 0; i < text.length(); i++) {
                canvas.drawText(String.valueOf(text.charAt(i)), initX, initY, paint);
                // Each following baseline is one text size below the previous one.
                initY += paint.getTextSize();
            }
        }
    }
}
