/*
 * Lets the user reorder the customer detail card menu for the current business id. On creation a
 * worker thread loads the stored groups and items from CustomerDetailCardDao, or parses the
 * bundled XML resource and persists it when nothing is stored. The result goes through CardHandler
 * to the main thread, where items the user lacks permission for are dropped and the groups are
 * bound to a RecyclerView through CommonUseMenuAdapter. On back, the stored item positions are
 * reset, the first group's items are saved with their list index as pos, and the card-reload
 * preference flag is set.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.CustomerDetailCardDao;
import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.features.crm.adapter.CommonUseMenuAdapter;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import org.xmlpull.v1.XmlPullParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CustomerDetailCardSettingActivity extends AppBaseActivity {

    public NBSTraceUnit _nbs_trace;
    private RecyclerView recyclerView;
    /**
     * Stays null until onGroups runs; onBackPressed treats null as nothing loaded and skips
     * saving.
     */
    private CommonUseMenuAdapter mAdpater;
    private CardHandler handler;
    private CustomerDetailCardDao cardDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_detail_card_setting);
        setDisplayHomeAsUpEnabled(true);

        // Created here on the main thread, so the no-argument Handler constructor binds it to the
        // main looper, and messages sent from the worker thread are handled there.
        handler = new CardHandler(this);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        cardDao = new CustomerDetailCardDao(this);

        // The DAO query and the XML parse with its inserts run off the main thread; the
        // RecyclerView is only touched after the handler hands the list back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<CrmGroup> crmGroups = cardDao.queryAllGroupsByBid(UserPreference.getInstance().getBusinessId());
                // Nothing stored yet: build the default menu from XML and persist it
                if (crmGroups == null || crmGroups.size() == 0) {
                    crmGroups = getMenus();
                }
                // An empty list is still sent, which ends in an adapter with no groups.
                if (crmGroups != null) {
                    Message message = new Message();
                    message.obj = crmGroups;
                    // handleMessage only acts on this code.
                    message.what = 291;
                    handler.sendMessage(message);
                }

            }
        }).start();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Runs on the main thread and filters each group's item list in place, so the adapter receives
     * the same list objects with the items lacking permission removed.
     */
    private void onGroups(List<CrmGroup> crmGroups) {
        for (CrmGroup group : crmGroups) {
            if (group.getCrmItems() != null && group.getCrmItems().size() > 0) {
                // Walks backwards so a removal does not shift items that are still unvisited: for
                // items A, B, C where only B lacks permission, i=2 keeps C, i=1 removes B, i=0
                // keeps A, leaving A, C.
                for (int i = group.getCrmItems().size() - 1; i >= 0; i--) {
                    CrmItem item = group.getCrmItems().get(i);
                    if (!CustomerDetailCardFragment.hasPermission(item)) {
                        group.getCrmItems().remove(item);
                    }
                }
            }
        }

        mAdpater = new CommonUseMenuAdapter(this, crmGroups);
        recyclerView.setAdapter(mAdpater);
    }

    /**
     * Static, holding the activity only weakly, so a message still in the queue does not keep a
     * destroyed activity alive.
     */
    static class CardHandler extends Handler {
        WeakReference<CustomerDetailCardSettingActivity> reference;
        public CardHandler(CustomerDetailCardSettingActivity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            final CustomerDetailCardSettingActivity activity = reference.get();
            if (activity == null) {
                return;
            }

            // A finishing activity gets no adapter and no further work.
            if (activity.isFinishing()) {
                return;
            }

            if (msg.what == 291) {
                final List<CrmGroup> groups = (List<CrmGroup>) msg.obj;
                // post queues onGroups as another message on the same main looper, so it runs
                // after this message returns, still on the main thread.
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

    /**
     * Called from the worker thread; inserts each group before its items and returns the same
     * objects it stored.
     */
    private List<CrmGroup> getMenus() {
        List<CrmGroup> groups = getRowCardMenu(this);
        for (CrmGroup crmGroup : groups) {
            cardDao.insertGroup(crmGroup);
            for (CrmItem crmItem : crmGroup.getCrmItems()) {
                cardDao.insertItem(crmItem);
            }
        }
        return groups;
    }

    /**
     * Walks the pull-parser events once. Each Group tag starts a new item list, and each later
     * item tag is appended to it until the next Group, so items belong to the nearest Group above
     * them. For Group G1, item a, item b, Group G2, item c, the result is G1 with a and b, then G2
     * with c.
     */
    public static List<CrmGroup> getRowCardMenu(Context context) {
        XmlResourceParser xrp = context.getResources().getXml(R.xml.customer_detail_card);
        List<CrmGroup> groups = new ArrayList<>();
        List<CrmItem> crmItems = null;
        try {
            int eventType = xrp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = xrp.getName();
                if (xrp.getEventType() == XmlPullParser.START_TAG) {
                    if ("Group".equals(tagName)) {
                        CrmGroup group = new CrmGroup();
                        crmItems = new ArrayList<>();
                        String text = xrp.getAttributeValue(null, "name");
                        String layout = xrp.getAttributeValue(null, "layout");
                        // An empty "order" attribute would make parseInt throw
                        String order = xrp.getAttributeValue(null, "order");
                        if (!TextUtils.isEmpty(order)){
                            try {
                                group.setOrder(Integer.parseInt(order));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        group.setLayout(layout);
                        group.setName(text);
                        group.setCrmItems(crmItems);
                        // The business id is stored narrowed to int, as it is for items below.
                        group.setBusinessId((int) UserPreference.getInstance().getBusinessId());

                        groups.add(group);

                    }
                    if ("item".equals(tagName)) {
                        CrmItem item = new CrmItem();
                        String permission = xrp.getAttributeValue(null, "permission");
                        String text = xrp.getAttributeValue(null, "name");
                        item.setName(text);
                        item.setPermission(permission);
                        item.setIcon(xrp.getAttributeValue(null, "icon"));
                        item.setLayout(xrp.getAttributeValue(null, "layout"));
                        item.setPath(xrp.getAttributeValue(null, "path"));
                        item.setClazz(xrp.getAttributeValue(null, "class"));
                        // getAttributeIntValue returns the given default of 0 when the attribute
                        // is absent, so order, parent and pos all default to 0.
                        item.setOrder(xrp.getAttributeIntValue(null, "order", 0));
                        item.setParent(xrp.getAttributeIntValue(null, "parent", 0));
                        item.setPos(xrp.getAttributeIntValue(null, "pos", 0));
                        xrp.getAttributeValue(null, "summary");
                        item.setBusinessId((int) UserPreference.getInstance().getBusinessId());
                        crmItems.add(item);
                    }
                }
                eventType = xrp.next();
            }
        } catch (Exception e) {
            Log.w("CrmPresenter", "解析xml异常", e);
        }
        // Reached whether or not parsing failed, because the catch above does not rethrow.
        xrp.close();

        return groups;
    }

    @Override
    public void onBackPressed() {
        // With no data loaded there is no order to save, so back just closes the screen.
        if (mAdpater == null) {
            super.onBackPressed();
            return;
        }
        // Clear the positions stored so far before saving the new order
        List<CrmItem> crmItems = cardDao.queryItemsByPosAndBid(UserPreference.getInstance().getBusinessId());
        for (CrmItem item : crmItems) {
            item.setPos(-1);
            cardDao.updateItemWhenSorted(item);
        }

        // Only the first group's item order is saved, and pos is the index in the adapter's list:
        // items X, Y, Z get pos 0, 1, 2.
        CrmGroup crmGroup = mAdpater.getData().get(0);
        crmItems = crmGroup.getCrmItems();
        if (crmItems != null && crmItems.size() > 0) {
            for (int i = 0; i < crmItems.size(); i++) {
                CrmItem item = crmItems.get(i);
                item.setPos(i);
                cardDao.updateItemWhenSorted(item);
            }
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }

        // Runs after either branch, so the reload flag is set whenever any data was loaded.
        AppPreference.getInstance().setKeyCardReload(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // The back key is routed through onBackPressed so the new order is saved; other keys go to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // This and the following lifecycle overrides only wrap the superclass call with the
        // instrumentation hooks.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
