/*
 * Collects an approval comment. The caller picks agree or refuse mode through newIntent, and the
 * screen sets its title and hint for that mode. The OK menu item returns the trimmed text with
 * RESULT_OK under the extra "finish". In refuse mode an empty comment is rejected with a toast and
 * the screen stays open.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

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
 * 审批意见：同意时填写备注，拒绝时填写拒绝理由，确定后以 "finish" 返回
 */
public class ApplySuggestionActivity extends AppBaseActivity {

    /**
     * Values for the "type" extra; any value other than REFUSE_COMMENT is handled as agree.
     */
    public static final int AGREE_COMMENT = 10;
    public static final int REFUSE_COMMENT = 11;

    private EditText etContent;
    private int type;

    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, ApplySuggestionActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_apply_suggestion);
        // A missing extra falls back to agree mode.
        type = getIntent().getIntExtra("type", AGREE_COMMENT);
        etContent = (EditText) findViewById(R.id.et_content);
        if (type == REFUSE_COMMENT) {
            setTitle(R.string.title_activity_refuse_comment);
            etContent.setHint(R.string.hint_refuse_comment);
        } else {
            setTitle(R.string.title_activity_agree_comment);
            etContent.setHint(R.string.hint_agree_comment);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            String comment = etContent.getText().toString().trim();
            // Only refuse mode needs text; agree mode may return an empty string.
            if (type == REFUSE_COMMENT && TextUtils.isEmpty(comment)) {
                showShortToast("拒绝理由不能为空");
                return true;
            }
            Intent data = new Intent();
            // The comment goes back trimmed; e.g. input "  ok " is returned as "ok".
            data.putExtra("finish", comment);
            setResult(RESULT_OK, data);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
