/*
 * Lets the user edit one line of text, filled in first from the intent, and returns the trimmed
 * text on submit. The caller supplies the text and the title. The menu's submit item checks the
 * text and either shows a toast or finishes with RESULT_OK.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.valtefen.xsoft.x6.R;
import com.android.common.activity.AppBaseActivity;

/**
 * 修改群名称、群备注：一行输入，保存后把新的内容放在 "data" 里交回
 */
public class EditGroupInfoActivity extends AppBaseActivity {
    private static final String KEY_DATA = "data";
    private static final String KEY_TITLE = "title";

    private EditText etName;

    /**
     * @param value the text now, shown for editing
     * @param title what is edited, e.g. "群名称"
     */
    public static Intent newIntent(Context context, String value, String title) {
        Intent intent = new Intent(context, EditGroupInfoActivity.class);
        intent.putExtra(KEY_DATA, value);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_edit_name);
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        etName = findViewById(R.id.et_name);
        String value = getIntent().getStringExtra(KEY_DATA);
        // Prefilled only on first creation, so after a recreation the EditText keeps the text the
        // user had typed; the cursor is put at the end.
        if (savedInstanceState == null && !TextUtils.isEmpty(value)) {
            etName.setText(value);
            etName.setSelection(value.length());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_name, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_submit) {
            // Trimmed, so a value of only spaces counts as empty.
            String value = etName.getText().toString().trim();
            if (value.isEmpty()) {
                // The message uses the screen title, e.g. 群名称 gives 群名称不能为空.
                showShortToast(getTitle() + "不能为空");
            } else {
                Intent intent = new Intent();
                intent.putExtra(KEY_DATA, value);
                setResult(RESULT_OK, intent);
                finish();
            }
            // The submit item is consumed here whether or not the value was accepted.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
