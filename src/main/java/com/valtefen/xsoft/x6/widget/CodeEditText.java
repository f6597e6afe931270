/*
 * Draws a fixed four-cell code input: the EditText keeps the typed text, while onDraw paints a
 * white band, four background drawables (left, two centre, right) side by side and the first four
 * characters centred one per cell. Cell size comes from the left drawable's intrinsic size, and
 * initData forces the view height to that size. A one-shot pre-draw listener computes the left
 * offset that centres the row. Each text change posts a redraw, and touches are consumed so the
 * field only takes focus and opens the keyboard.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

/**
 * 自定义设置验证码样式的输入框
 */
public class CodeEditText extends EditText {

    /**
     * Fills the band behind the cells in white, covering the text that EditText draws in
     * super.onDraw.
     */
    private Paint mBgPaint = new Paint();
    private Paint mTextPaint = new Paint();

    /**
     * Cell width and height in pixels, taken from the left drawable's intrinsic size.
     */
    private int mBitmapWidth;
    private int mBitmapHeight;

    /**
     * Number of cells drawn and of characters shown; the drawables array has exactly this many
     * entries.
     */
    private static final int DEFAULT_LENGTH = 4;
    private Drawable[] drawables = new Drawable[DEFAULT_LENGTH];

    /**
     * Horizontal offset that centres the row of cells; stays 0 until the pre-draw listener runs.
     */
    private int mLeft = 0;

    public CodeEditText(Context context) {
        super(context);
        initData();
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initData() {
        setSingleLine(true);
        drawables[0] = getResources().getDrawable(R.drawable.bg_register_input_code_left);
        drawables[1] = getResources().getDrawable(R.drawable.bg_register_input_code_center);
        drawables[2] = getResources().getDrawable(R.drawable.bg_register_input_code_center);
        drawables[3] = getResources().getDrawable(R.drawable.bg_register_input_code_right);

        DisplayMetrics mMetrics = this.getResources().getDisplayMetrics();
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只读取图片尺寸
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeResource(getResources(),
                R.drawable.bg_register_input_code_left, options);
        mBitmapWidth = drawables[0].getIntrinsicWidth();
        mBitmapHeight = drawables[0].getIntrinsicHeight();

        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(this.getTextSize());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);

        mBgPaint.setColor(Color.WHITE);
        // COMPLEX_UNIT_PX returns the value unchanged, so the height becomes the drawable's
        // intrinsic height in pixels.
        this.setHeight((int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX,
                mBitmapHeight, mMetrics));

        this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int contentWidth = mBitmapWidth * DEFAULT_LENGTH;
                int textWidth = getMeasuredWidth();
                // For example, a measured width of 500 with 100px cells gives a content width of
                // 400 and an offset of 50; a view narrower than the row gets 0.
                mLeft = textWidth > contentWidth ? (textWidth - contentWidth) / 2 : 0;
                // Removing the listener keeps this to a single run; returning false cancels this
                // one draw pass.
                getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, so EditText's own touch handling never runs; on release the
        // field takes focus, the keyboard is shown and the cursor is kept at the end.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, 0);
            setSelection(this.length());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int mWidth = getWidth();
        canvas.drawRect(0, 0, mWidth, mBitmapHeight, mBgPaint);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Puts the vertical centre of the glyphs on the view's centre: half the height, minus the
        // descent, plus half the ascent-to-descent span.
        float baseline = getHeight() / 2 - fm.descent + ((fm.descent - fm.ascent) / 2);

        int lineWidth = mBitmapWidth;
        // When the view is not wider than four full cells, the width is split evenly; for example,
        // 300px over 4 cells gives 75px each.
        if (mWidth <= mBitmapWidth * DEFAULT_LENGTH) {
            lineWidth = mWidth / DEFAULT_LENGTH;
        }

        char[] chars = getText().toString().toCharArray();

        int left = mLeft;
        for (int i = 0; i < DEFAULT_LENGTH; i++) {
            Drawable drawable = drawables[i];
            // Cell i runs from mLeft + lineWidth*i + 2 to mLeft + lineWidth*(i+1), leaving a 2px
            // gap on its left; each drawable keeps its intrinsic height.
            drawable.setBounds(left + 2, 0, lineWidth * (i + 1) + mLeft, drawable.getIntrinsicHeight());
            left += lineWidth;
            drawable.draw(canvas);
            if (i < chars.length) {
                // With lineWidth 100 and mLeft 50, the first character is centred at x 100 and the
                // second at 202; characters past the fourth are never drawn.
                int cx = lineWidth / 2 + (lineWidth + 2) * i + mLeft;
                canvas.drawText(String.valueOf(chars[i]), cx, baseline, mTextPaint);
            }
        }
        canvas.save();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redraws so the cells show the new characters.
        this.postInvalidate();
    }
}
