/*
 * Handles the network work behind adding a friend: searching users, sending a friend request into
 * a chosen contact class, and fetching the contact classes. Search and send use Retrofit
 * Call.enqueue, while the class list uses an RxJava chain; each request is registered under a
 * string key through BaseModel's putCall. Results and failure messages go to the
 * OnAddFriendListener given to the constructor, and onDestroy drops that listener after the base
 * cleanup.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.features.contacts.presenter.OnAddFriendListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddFriendModel extends BaseModel implements IAddFriendModel {
    private OnAddFriendListener mListener;
    private Map<String, Call> calls;

    public AddFriendModel(OnAddFriendListener listener) {
        mListener = listener;
        //当前操作类型为搜索、发送添加好友请求、获取联系人分组
        calls = new HashMap<>(3);
    }

    /**
     * @param searchText 搜索关键字
     */
    @Override
    public void search(String searchText) {
        // The server reads the keyword from the "argument" field, and the returned list is handed
        // to onSearch unchanged.
        Map<String, String> params = new HashMap<>(1);
        params.put("argument", searchText);
        Call<HttpResponse<ArrayList<Friend>>> call = AppRetrofitFactory.getApiService().searchUser(params);
        putCall("search", call);

        call.enqueue(new OnHttpResponseListener<ArrayList<Friend>>() {
            @Override
            public void onResponse(ArrayList<Friend> response, String msg) {
                mListener.onSearch(response);
            }

            @Override
            public void onErrorResponse(String msg, boolean isNotLogin, int status) {
                mListener.onSearchFailed(msg);
            }
        });
    }

    /**
     * @param uid     发送验证信息给的用户的id
     * @param classId 联系人分组id
     */
    @Override
    public void send(long uid, long classId) {
        // uid is sent as a number but classid as its decimal string, so a classId of 12 goes out
        // as "12".
        Map<String, Object> params = new HashMap<>(2);
        params.put("uid", uid);
        params.put("classid", String.valueOf(classId));
        Call<HttpResponse<ContactsClass>> call = AppRetrofitFactory.getApiService().sendAddFriendRequest(params);
        putCall("send", call);

        call.enqueue(new OnHttpResponseListener<ContactsClass>() {
            @Override
            public void onResponse(ContactsClass response, String msg) {
                mListener.onSend(response);
            }

            @Override
            public void onErrorResponse(String msg, boolean isNotLogin, int status) {
                mListener.onSendFailed(msg);
            }
        });
    }

    /**
     * 获取联系人分组
     */
    @Override
    public void loadContactClass() {
        // A fixed business id of 0 is requested here rather than the user's current business.
        Map<String, Long> params = new HashMap<>(1);
        params.put("businessid", 0L);
        // Both the request and the map step run on io threads so the database write below stays
        // off the main thread; only the listener callback is moved to the main thread.
        Subscription call = AppRetrofitFactory.getApiService().getContactSchema(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<ContactResponse>, HttpResponse<ArrayList<ContactsClass>>>() {
                    @Override
                    public HttpResponse<ArrayList<ContactsClass>> call(HttpResponse<ContactResponse> response) {
                        // Status 1 with a non-null payload is the only case that stores the
                        // classes locally. Otherwise data stays null and the original status and
                        // message are passed through, so OnRxHttpResponseListener still receives
                        // them to choose between success and failure.
                        ArrayList<ContactsClass> data = null;
                        ContactResponse cr = response.getData();
                        if (response.getStatus() == 1 && cr != null) {
                            data = cr.getContact();
                            DaoHelper.getContactClassDao().createOrUpdate(data);
                        }
                        return new HttpResponse<>(response.getStatus(), response.getMsg(), data);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<ContactsClass>>() {
                    @Override
                    public void onResponse(ArrayList<ContactsClass> response, String msg) {
                        mListener.onLoadContactClass(response);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                        mListener.onLoadContactClassFailed(msg);
                    }
                });
        // Here putCall receives the Subscription returned by subscribe rather than a Retrofit
        // Call.
        putCall("getContactClassList", call);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }
}
