/*
 * Shows the dynamics under one topic. The topic string from the intent becomes the title, is
 * passed to a DynamicListFragment in topic mode, and is handed to the publish screen from the
 * menu.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.dynamic.ui.fragment.DynamicListFragment;
import com.android.common.activity.BaseActivity;

/**
 * 话题详情：某个话题（如 "#话题#"）下的动态，可在该话题下发布动态
 */
public class TopicDetailActivity extends BaseActivity {
    private String mTopic;

    public static Intent newIntent(Context context, String topic) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topic", topic);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_common_fragment);

        // Read on every creation, including after a restore, so the title and the publish menu
        // still have the topic after recreation.
        mTopic = getIntent().getStringExtra("topic");
        setTitle(mTopic);

        // Only on first creation. After a restore the fragment manager brings back the fragment
        // together with its arguments.
        if (savedInstanceState == null) {
            // 话题模式从 "data" 读取 String 类型的话题
            DynamicListFragment fragment = new DynamicListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", DynamicListFragment.TYPE_TOPIC_DYNAMIC);
            bundle.putString("data", mTopic);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dynamic_publish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_publish) {
            // The current topic goes into the publish intent through newTopicToDynamicIntent. The
            // item is consumed here, so the superclass does not also handle it.
            startActivity(PublishDynamicActivity.newTopicToDynamicIntent(this, mTopic));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
