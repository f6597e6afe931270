/*
 * A compound text field that inflates a layout holding an EditText and a clear button, which
 * empties the text when tapped. The button shows whenever the text changes to non-empty, and on a
 * focus change only while the field is focused and non-empty. The hint is read from the
 * ClearEditText styleable, and text access and watchers are forwarded to the inner EditText.
 */
package com.valtefen.xsoft.x6.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.listener.EditTextChangedListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ClearEditText extends FrameLayout {

    private EditText etContent;
    private ImageView btnClear;

    /**
     * With no attribute set, no hint is read here.
     */
    public ClearEditText(Context context) {
        super(context);
        initView();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ClearEditText);

        // Reads index 0 of the styleable array; getString returns null when the attribute is
        // unset, leaving no hint.
        String hint = typedArray.getString(0);
        etContent.setHint(hint);
        typedArray.recycle();
    }

    private void initView() {
        // attachToRoot true puts the inflated children directly inside this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_edit_text_clear, this, true);
        etContent = (EditText) findViewById(R.id.et_content);

        btnClear = (ImageView) findViewById(R.id.btn_clear);
        btnClear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                etContent.setText(null);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

       etContent.addTextChangedListener(new EditTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Text changes show the button even without focus; only a focus change hides it
                // for an unfocused field.
                btnClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);

            }
        });

        etContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v.getId() == R.id.et_content
                ) {
                    btnClear.setVisibility(hasFocus && etContent.length() > 0 ? VISIBLE : GONE);
                }
            }
        });
    }

    public void addTextChangedListener(TextWatcher watcher) {
        etContent.addTextChangedListener(watcher);
    }

    public void setText(CharSequence text) {
        etContent.setText(text);
    }

    /**
     * Returns a String snapshot, not the live Editable.
     */
    public String getText() {
        return etContent.getText().toString();
    }
}
