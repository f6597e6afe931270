/*
 * Builds the permission-filtered CRM menu and fetches CRM counts, reporting each result to an
 * ICrmView. loadCrmPermissions requests the role tree. onCall then runs on an io thread: it
 * replaces the stored permissions, walks the crm XML resource into groups of items, and keeps only
 * items that the recursive contains check grants. It also fills item summaries from getCount, adds
 * positioned items from CrmDao into the third group and drops empty trailing groups.
 * getPermissions and getCounts pass their raw results straight to the view. Each request shows
 * progress when subscribed, hides it on success or failure, and is handed to putCall under its
 * method name.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.CrmDao;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CrmPermissions;
import com.valtefen.xsoft.x6.entity.crm.CrmResponse;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICrmView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.google.gson.internal.LinkedTreeMap;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CrmPresenter extends BaseModel {
    private static final String FORMAT_FEEDBACK = "在这可以处理待反馈项目(%1$d)";
    private static final String FORMAT_SUMMARY = "在这可以处理未%1$s项目(%2$d)";

    /**
     * Holds the most recent subscription; each request method overwrites it and also passes the
     * same subscription to putCall.
     */
    private Subscription mCall;
    private ICrmView mView;
    /**
     * Needed by onCall to read the crm XML resource and to open CrmDao.
     */
    private Context mContext;

    public CrmPresenter(Context context, ICrmView view) {
        super();
        this.mView = view;
        this.mContext = context;
    }

    /**
     * Sends type 2 and gives handleCrmPermissions the menu groups built by onCall, not the raw
     * CrmResponse.
     */
    public void loadCrmPermissions() {
        Map<String, String> params = new HashMap<>(1);
        params.put("type", "2");

        // The subscribeOn(mainThread) placed after doOnSubscribe makes the progress call run on
        // the main thread, while the earlier subscribeOn(io) still decides where the request runs;
        // observeOn(io) then moves onCall's database and XML work off the main thread, and the
        // last observeOn brings results back to it.
        mCall = AppRetrofitFactory.getApiService().getCrmPermissions(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<CrmResponse>, HttpResponse<ArrayList<CrmGroup>>>() {
                    @Override
                    public HttpResponse<ArrayList<CrmGroup>> call(HttpResponse<CrmResponse> response) {
                        // onCall keeps the server status and message and swaps the data for the
                        // built groups.
                        return onCall(response);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<CrmGroup>>() {
                    @Override
                    public void onResponse(ArrayList<CrmGroup> response, String msg) {
                        mView.showProgress(false);
                        mView.handleCrmPermissions(response);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mView.showProgress(false);
                        mView.handleCrmPermissionsFailed(msg);
                    }
                });

        putCall("loadCrmPermissions", mCall);
    }


    // 获取权限
    public void getPermissions() {
        Map<String, String> params = new HashMap<>(1);
        params.put("type", "2");

        // No subscribeOn follows doOnSubscribe here, so the progress call runs on the thread that
        // calls this method; the map step returns its input unchanged.
        mCall = AppRetrofitFactory.getApiService().getCrmPermissions(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .map(new Func1<HttpResponse<CrmResponse>, HttpResponse<CrmResponse>>() {
                    @Override
                    public HttpResponse<CrmResponse> call(HttpResponse<CrmResponse> crmResponseHttpResponse) {
                        return crmResponseHttpResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<CrmResponse>() {
                    @Override
                    public void onResponse(CrmResponse response, String msg) {
                        mView.showProgress(false);
                        mView.handlerGetCrmResponse(response);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mView.showProgress(false);
                        // The server message is not forwarded; the view always gets an empty
                        // string.
                        mView.handlerGetCrmResponseFailed("");
                    }
                })
        ;


        putCall("getPermissions", mCall);
    }

    /**
     * 获取数量
     */
    public void getCounts() {
        // The logged-in user's id from AppPreference is the only parameter.
        long user_id = AppPreference.getInstance().getLoginUserId();
        Map<String, Long> params = new HashMap<>();
        params.put("user_id", user_id);

        mCall = AppRetrofitFactory.getApiService().getCounts(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object response, String msg) {
                        // The untyped body is cast to Gson's LinkedTreeMap; Gson reads JSON
                        // numbers into an Object target as Double, hence the Double values. Unlike
                        // the other requests, the handler runs before progress is hidden.
                        LinkedTreeMap<String, Double> map = (LinkedTreeMap) response;
                        mView.handlerGetCountsSuccess(map);
                        mView.showProgress(false);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mView.handlerGetCountsFailed(msg);
                        mView.showProgress(false);
                    }
                });

        putCall("getCounts", mCall);
    }

    /**
     * Returns true when permission is null, when any non-empty segment of a '|'-separated
     * permission matches, or when it equals the funcPath of any node in data or of any descendant
     * found depth-first through getFuncChildes. Example: 'a||b' tests 'a' then 'b' and skips the
     * empty middle segment; a null data list yields false for a plain permission.
     */
    private boolean contains(ArrayList<CrmPermissions> data, String permission) {
        if (permission == null) {
            return true;
        }

        if (permission.contains("|")) {
            // or condition
            // 多权限or参数处理
            String[] multiPermi = permission.split("\\|");
            for (String s : multiPermi) {
                if (!TextUtils.isEmpty(s)) {
                    if (contains(data, s)) {
                        return true;
                    }
                }
            }
        }

        if (data == null) {
            return false;
        }

        for (CrmPermissions permissions : data) {
            if (permission.equals(permissions.getFuncPath())) {
                return true;
            }

            ArrayList<CrmPermissions> childes = permissions.getFuncChildes();
            if (childes != null && contains(childes, permission)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The stored permission table is cleared on every response, so a status other than 1 or
     * missing data leaves it empty and makes the returned groups null.
     */
    private HttpResponse<ArrayList<CrmGroup>> onCall(HttpResponse<CrmResponse> response) {
        DaoHelper.getCrmPermissionsDao().deleteAll();

        CrmResponse data = response.getData();
        ArrayList<CrmGroup> groups = null;
        if (response.getStatus() == 1 && data != null) {
            ArrayList<CrmPermissions> permissionsList = data.getRoleTree();
            // Persists the role tree in one transaction; the in-memory permissionsList is what
            // contains checks below.
            DaoHelper.getCrmPermissionsDao().createOrUpdateInTx(permissionsList);

            HashMap<String, Integer> counts = data.getCounts();
            // Each Group start tag opens a new group and a new item list, and later item tags
            // append to that list, so an item belongs to the nearest Group before it.
            XmlResourceParser xrp = mContext.getResources().getXml(R.xml.crm);
            ArrayList<CrmItem> items = null;

            groups = new ArrayList<>();

            try {
                for (int type = xrp.getEventType(); type != XmlPullParser.END_DOCUMENT; type = xrp.next()) {
                    String tagName = xrp.getName();
                    if (xrp.getEventType() == XmlPullParser.START_TAG) {
                        if ("Group".equals(tagName)) {
                            CrmGroup group = new CrmGroup();
                            items = new ArrayList<>();

                            String name = xrp.getAttributeValue(null, "name");
                            String layout = xrp.getAttributeValue(null, "layout");
                            String orderStr = xrp.getAttributeValue(null, "order");
                            // A non-numeric order is logged and the group keeps its default order.
                            if (!TextUtils.isEmpty(orderStr)) {
                                try {
                                    group.setOrder(Integer.parseInt(orderStr));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            group.setLayout(layout);
                            group.setName(name);
                            group.setCrmItems(items);
                            groups.add(group);
                        }

                        if ("item".equals(tagName)) {
                            CrmItem item = new CrmItem();

                            String permission = xrp.getAttributeValue(null, "permission");
                            // not contains continue
                            if (!TextUtils.isEmpty(permission) && !contains(permissionsList, permission)) {
                                // continue still advances the parser, because the loop's update
                                // step calls next().
                                continue;
                            }
                            String name = xrp.getAttributeValue(null, "name");

                            item.setName(name);
                            item.setPermission(permission);
                            item.setIcon(xrp.getAttributeValue(null, "icon"));
                            item.setLayout(xrp.getAttributeValue(null, "layout"));
                            item.setPath(xrp.getAttributeValue(null, "path"));
                            String clazz = xrp.getAttributeValue(null, "class");
                            item.setClazz(clazz);
                            String summary = xrp.getAttributeValue(null, "summary");
                            if (summary != null) {
                                // alias selects the count shown in the summary
                                String alias = xrp.getAttributeValue(null, "alias");
                                // summary is a format pattern filled with the count for alias; a
                                // missing alias or count formats as 0.
                                item.setSummary(String.format(summary, getCount(counts, alias)));
                            }

                            if (items == null) {
                                items = new ArrayList<>();
                            }
                            items.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                // A parse error stops the walk but keeps the groups built so far.
                Log.w("CrmPresenter", "解析xml异常", e);
            }

            xrp.close();
        }

        // Positioned items are added even after a parse error, but only when data and groups
        // exist. Example: with four items in the third group a new one goes at index 3, and with
        // none at index 0.
        CrmDao crmDao = new CrmDao(mContext);
        try {
            List<CrmItem> posItems = crmDao.queryItemsByPos();
            if (posItems != null && posItems.size() > 0) {
                for (CrmItem item : posItems) {
                    if (data != null && groups != null) {
                        // Assumes the layout defines at least three groups. Positioned items with
                        // no permission, or a permission the role tree grants, go just before that
                        // group's last entry, or first when the group is empty.
                        if (TextUtils.isEmpty(item.getPermission()) || contains(data.getRoleTree(), item.getPermission())) {
                            // insert before the last item of the third group
                            groups.get(2).getCrmItems().add(Math.max(0, groups.get(2).getCrmItems().size() - 1), item);
                        }
                    }
                }
            }
        } finally {
            // The DAO is closed even if the query throws.
            crmDao.close();
        }

        // Walks backward from the last group down to index 3 so removals don't shift groups not
        // yet checked; the first three groups stay even when empty. Example: five groups with
        // index 4 empty and index 3 filled leaves four.
        if (groups != null) {
            for (int i = groups.size() - 1; i > 2; i--) {
                CrmGroup group = groups.get(i);

                if (group.getCrmItems() == null || group.getCrmItems().size() == 0) {
                    groups.remove(i);
                }
            }
        }

        // Status and message pass through unchanged; groups is null when status is not 1 or data
        // is null.
        return new HttpResponse<>(response.getStatus(), response.getMsg(), groups);
    }

    /**
     * Returns 0 when counts is null or has no entry for title.
     */
    private int getCount(HashMap<String, Integer> counts, String title) {
        if (counts == null) {
            return 0;
        }
        Integer count = counts.get(title);
        return count != null ? count : 0;
    }

    @Override
    public void onDestroy() {
        // Clears the view after BaseModel's own teardown, so the presenter no longer refers to it.
        super.onDestroy();
        mView = null;
    }
}
