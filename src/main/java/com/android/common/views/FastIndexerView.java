/*
 * Draws a vertical column of index strings inside this TextView's padded area, one equal-height
 * row per entry, and maps touches to a row. setLetters installs the array and resets the
 * selection, setSelected by index or by string moves the highlight, and onDraw paints every entry,
 * using the selected-state text colour for the current row. dispatchTouchEvent turns the touch y
 * into a row, shows or hides the optional label TextView between down and up, and notifies the
 * listener when the row changes. The selection index is state shared by drawing, touch handling
 * and the getters.
 */
package com.android.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 快速索引列表
 */
public class FastIndexerView extends TextView {
    private static final String TAG = "FastIndexerView";

    private static final int MAX_LETTER_HEIGHT = 60;


    // letters
    public String[] letters = null;
    /**
     * -1 means nothing is selected; it becomes 0 whenever a non-empty array is installed.
     */
    private int mSelectedPosition = -1;
    /**
     * Passed to getColorForState so the highlighted row takes the selected colour from the text
     * colour list, falling back to the default colour.
     */
    private int[] stateSelected = new int[]{android.R.attr.state_selected};
    private OnTouchLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Optional label made visible while a finger is down and given the text of the row under it.
     */
    private TextView mTextDialog;

    public FastIndexerView(Context context) {
        super(context);
    }

    public FastIndexerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastIndexerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FastIndexerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public void setTextView(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }


    public void setLetters(String[] letters) {
        this.letters = letters;
        // A null or empty array hides the view and clears the selection; any other array makes it
        // visible and moves the selection back to the first entry.
        if (letters == null || letters.length == 0) {
            mSelectedPosition = -1;
            setVisibility(INVISIBLE);
        } else {
            mSelectedPosition = 0;
            setVisibility(VISIBLE);
        }
        invalidate();
    }


    public String[] getLetters() {
        return letters;
    }

    /**
     * 设置 字母 所在的下标
     *
     * @param position 位置
     */
    public void setSelected(int position) {
        // Out-of-range indexes and the current index return early, so the selection is unchanged
        // and no redraw is requested.
        if (mSelectedPosition == position || position < 0 || letters == null || position >= letters.length) {
            return;
        }
        mSelectedPosition = position;
        invalidate();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    public String getSelectedLetter() {
        // Returned when nothing is selected or no array is set.
        String letter = "";
        if (mSelectedPosition >= 0 && letters != null) {
            return letters[mSelectedPosition];
        }
        return letter;
    }

    /**
     * 通过  字母  设置  索引（位置）
     *
     * @param letter 字母
     */
    public void setSelected(String letter) {
        if (letters == null) {
            return;
        }
        // Linear search for the first equal entry; with no match position ends at letters.length,
        // which setSelected(int) rejects, leaving the selection as it was.
        int position = 0;
        while (position < letters.length) {
            if (letter.equals(letters[position])) {
                break;
            }
            position++;
        }
        setSelected(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters == null) {
            return;
        }
        if (letters.length == 0) {
            return;
        }
        int count = letters.length;
        int height = getHeight() - getPaddingBottom() - getPaddingTop();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Integer division, so leftover pixels stay empty at the bottom: 530 px over 26 entries
        // gives rows of 20 px.
        int singleHeight = height / count;
        // vertical offset of each letter inside its row
        int halfHeight = singleHeight;
        // Rows taller than 20 px put the baseline at mid-row; shorter rows put it at the row
        // bottom, e.g. a 30 px row gives 15, a 20 px row gives 20.
        if (singleHeight > 20) {
            halfHeight = singleHeight / 2;
        }
        TextPaint mTextPaint = getPaint();
        ColorStateList colorStateList = getTextColors();
        Log.i(TAG, "textColor " + colorStateList);
        for (int i = 0; i < count; i++) {
            if (i == mSelectedPosition) {
                mTextPaint.setColor(colorStateList.getColorForState(stateSelected, colorStateList.getDefaultColor()));
            } else {
                mTextPaint.setColor(colorStateList.getDefaultColor());
            }
            String letter = letters[i];
            if (letter == null) {
                letter = "";
            }
            float x = width / 2 - mTextPaint.measureText(letter) / 2;
            // Baseline of row i: row top plus halfHeight plus top padding, e.g. row 2 of 30 px
            // rows is at 60 + 15 + paddingTop.
            float y = singleHeight * i + halfHeight + getPaddingTop();
            canvas.drawText(letter, x, y, mTextPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With no entries every event is consumed and nothing changes.
        if (letters == null) {
            return true;
        }
        if (letters.length == 0) {
            return true;
        }
        final int action = event.getAction();
        final float y = event.getY() - getPaddingTop();
        final int oldChoose = mSelectedPosition;
        final int count = letters.length;
        final float alphabetHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final float itemWidth = 1f / count;
        // Fraction of the height divided by the fraction per row; e.g. height 520, 26 entries, y
        // 130 gives 0.25 / (1/26) = 6.5, truncated to row 6. Touches above or below the column are
        // clamped to the first or last row next.
        int sectionPosition = (int) ((y / alphabetHeight) / itemWidth);
        Log.i("FastIndexerView", "y " + y + " sectionPosition " + sectionPosition);

        if (sectionPosition < 0) {
            sectionPosition = 0;
        } else if (sectionPosition > count - 1) {
            sectionPosition = count - 1;
        }

        // Down shows the label and up hides it; down, up and move all go on to the selection
        // update below.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(INVISIBLE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            // Other actions, such as cancel, are consumed without changing the selection; cancel also
            // hides the dialog text.
            default:
                if (action == MotionEvent.ACTION_CANCEL && mTextDialog != null) {
                    mTextDialog.setVisibility(INVISIBLE);
                }
                return true;
        }

        // Only a change of row acts: the listener is told first, then the label text, stored
        // selection and redraw follow. The range check always passes after the clamping above.
        if (oldChoose != sectionPosition && sectionPosition >= 0 && sectionPosition < letters.length) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onChanged(sectionPosition, letters[sectionPosition]);
            }

            if (mTextDialog != null) {
                mTextDialog.setText(letters[sectionPosition]);
            }
            mSelectedPosition = sectionPosition;
            invalidate();
        }
        return true;
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * Called only from touch handling, never from setSelected or setLetters.
     */
    public interface OnTouchLetterChangedListener {

        void onChanged(int index, String letter);
    }
}
