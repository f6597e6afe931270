/*
 * Lets the user reorder the CRM common-use menu and saves the new order when leaving. On create, a
 * background thread reads all menu groups from CrmDao. If the database returns none, it parses the
 * bundled crm_common_use XML, stores the parsed groups and items, and uses those instead. The list
 * reaches the UI through UICommonMenuEditHandler, which builds the adapter. On back, every item
 * returned by queryItemsByPos gets pos -1, the first group's items get pos equal to their list
 * index, and the CRM reload flag is set.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.CrmDao;
import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.features.crm.adapter.CommonUseMenuAdapter;
import com.valtefen.xsoft.x6.handler.UIHandler;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class CommonUseMenuEditActivity extends AppBaseActivity {

    /**
     * Message what code for the group list sent from the loader thread to the handler.
     */
    private static final int CODE_COMMON_USE = 291;

    public NBSTraceUnit _nbs_trace;
    /**
     * Holds the activity through ref, which handleMessage checks for null before using it.
     */
    private final UICommonMenuEditHandler handler = new UICommonMenuEditHandler(this);
    private CrmDao crmDao;

    private RecyclerView recyclerView;

    private CommonUseMenuAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_use_menu_edit);
        setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        crmDao = new CrmDao(this);

        // The database read and the XML fallback run off the main thread; their result reaches the
        // UI only through the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<CrmGroup> list = crmDao.queryAllGroups();
                // A null or empty table triggers seeding from the bundled XML, and getMenus also
                // writes that seed to the database for later launches.
                if (list == null || list.size() == 0) {
                    list = getMenus();
                }
                if (list != null) {
                    // The list travels in obj and is cast back to List<CrmGroup> in handleMessage.
                    Message message = new Message();
                    message.what = CODE_COMMON_USE;
                    message.obj = list;
                    handler.sendMessage(message);
                }
            }
        }).start();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Walks the XML and handles only Group and item start tags, in document order. Each item is
     * appended to the item list of the most recent Group. After parsing, every group and its items
     * are inserted through crmDao, which is why this runs on the loader thread.
     */
    private List<CrmGroup> getMenus() {
        XmlResourceParser parser = getResources().getXml(R.xml.crm_common_use);
        List<CrmGroup> crmGroupList = new ArrayList<>();
        List<CrmItem> crmItemList = null;
        try {
            // Advances with parser.next() until END_DOCUMENT; events other than START_TAG do
            // nothing.
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                String tagName = parser.getName();
                switch (parser.getEventType()) {
                    case XmlPullParser.START_TAG: {
                        if ("Group".equals(tagName)) {
                            CrmGroup group = new CrmGroup();
                            crmItemList = new ArrayList<>();
                            String name = parser.getAttributeValue(null, "name");
                            String layout = parser.getAttributeValue(null, "layout");
                            String sorder = parser.getAttributeValue(null, "order");
                            // A missing order leaves the group's default order; a non-numeric one
                            // is printed and also leaves the default.
                            if (!TextUtils.isEmpty(sorder)) {
                                try {
                                    int order = Integer.parseInt(sorder);
                                    group.setOrder(order);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            group.setLayout(layout);
                            group.setName(name);
                            // The group holds the same crmItemList instance, so items parsed from
                            // later item tags appear in this group.
                            group.setCrmItems(crmItemList);
                            crmGroupList.add(group);

                        }

                        if ("item".equals(tagName)) {
                            CrmItem item = new CrmItem();
                            String permission = parser.getAttributeValue(null, "permission");
                            String name = parser.getAttributeValue(null, "name");
                            item.setName(name);
                            item.setPermission(permission);
                            item.setIcon(parser.getAttributeValue(null, "icon"));

                            item.setLayout(parser.getAttributeValue(null, "layout"));
                            item.setPath(parser.getAttributeValue(null, "path"));
                            String clazz = parser.getAttributeValue(null, "class");
                            item.setClazz(clazz);

                            // Missing order, parent or pos attributes default to 0.
                            item.setOrder(parser.getAttributeIntValue(null, "order", 0));
                            item.setParent(parser.getAttributeIntValue(null, "parent", 0));
                            item.setPos(parser.getAttributeIntValue(null, "pos", 0));

                            parser.getAttributeValue(null, "summary");
                            crmItemList.add(item);
                        }
                        break;
                    }
                    default:
                        break;
                }

            }
        } catch (Exception e) {
            // Any parse error is logged and ends the loop; the groups read so far are still saved
            // and returned.
            Log.w("CrmPresenter", "解析xml异常", e);
        }
        parser.close();
        // Each group is inserted before its items.
        for (CrmGroup group : crmGroupList) {
            crmDao.insertGroup(group);
            List<CrmItem> items = group.getCrmItems();
            for (CrmItem item : items) {
                crmDao.insertItem(item);
            }
        }
        return crmGroupList;
    }

    /**
     * Runs on the handler's thread and installs an adapter over the loaded groups.
     */
    public void onGroups(List<CrmGroup> groups) {
        mAdapter = new CommonUseMenuAdapter(this, groups);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onBackPressed() {
        // Before the groups have loaded there is nothing to save, so back just closes the screen
        // without setting the reload flag.
        if (mAdapter == null) {
            super.onBackPressed();
            return;
        }
        //排序
        List<CrmItem> items = crmDao.queryItemsByPos();
        // First resets pos to -1 for every item that queryItemsByPos returns, clearing the old
        // order.
        for (CrmItem item : items) {
            item.setPos(-1);
            crmDao.updateItemWhenSorted(item);
        }

        // Only the first group's items are renumbered, with pos set to their adapter index; for
        // example, three items get 0, 1 and 2. Reset items outside this group keep -1.
        List<CrmItem> crmItems = mAdapter.getData().get(0).getCrmItems();
        if (crmItems != null && crmItems.size() > 0) {
            for (int i = 0; i < crmItems.size(); i++) {
                CrmItem item = crmItems.get(i);
                item.setPos(i);
                crmDao.updateItemWhenSorted(item);
            }
            // Both branches call super.onBackPressed, and execution then goes on to set the CRM
            // reload flag.
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

        //返回上一页时，表示CRM需要重载
        AppPreference.getInstance().setKeyCrmReload(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        // Routes the hardware back key through onBackPressed so the order is saved, and returns
        // false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//拿到物理键的点击事件，使其与onBackPressed（）的功能一致
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Receives the loader thread's message and passes the groups on to onGroups.
     */
    private static class UICommonMenuEditHandler extends UIHandler<CommonUseMenuEditActivity> {
        public UICommonMenuEditHandler(CommonUseMenuEditActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            final CommonUseMenuEditActivity activity = ref.get();
            if (activity != null) {
                // Drops the result if the activity is gone or already finishing.
                if (activity.isFinishing()) {
                    return;
                }

                if (msg.what == CODE_COMMON_USE) {
                    final List<CrmGroup> groups = (List<CrmGroup>) msg.obj;
                    // Posts the update back onto this handler, so onGroups runs in a later turn of
                    // the handler's message loop.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (groups != null) {
                                activity.onGroups(groups);
                            }
                        }
                    });

                }
            }
        }
    }
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
