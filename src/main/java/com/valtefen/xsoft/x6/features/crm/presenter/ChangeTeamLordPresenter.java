/*
 * Backs a screen for handing over leadership of a team or group. loadGroupDetail fetches a group,
 * gives each member an index letter, sorts the members and shows them, then derives the distinct
 * letters for an index. changeTeamLord and changeGroupLord send the transfer to two different
 * endpoints but report to the same view callback. Network work is subscribed on the IO scheduler,
 * sorting and letter collection run on the computation scheduler, and every view call runs on the
 * Android main thread. Each subscription is handed to BaseModel under its own key, and onDestroy
 * lets BaseModel clean up before the view is dropped.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.entity.contacts.GroupMember;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChangeTeamLordView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.utils.UserLetterComparator;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.android.common.util.HanziToPinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChangeTeamLordPresenter extends BaseModel {
    private IChangeTeamLordView mView;

    public ChangeTeamLordPresenter(IChangeTeamLordView view) {
        mView = view;
    }

    public void loadGroupDetail(long id) {
        HashMap<String, Long> params = new HashMap<>(1);
        params.put("groupid", id);
        // The same response object flows through both stages, so the members sorted in the first
        // map are the ones the second map reads letters from.
        Subscription call = AppRetrofitFactory.getApiService().getGroupDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(new Func1<HttpResponse<Group>, HttpResponse<Group>>() {      // assign letters and sort members, lord first
                    @Override
                    public HttpResponse<Group> call(HttpResponse<Group> response) {
                        // A status of 0 is treated here as a failed reply, so the member list is
                        // left untouched and passed on.
                        if (response.getStatus() == 0) {
                            return response;
                        }
                        Group group = response.getData();
                        if (group == null) {
                            return response;
                        }
                        ArrayList<GroupMember> members = group.getMembers();
                        if (members == null) {
                            return response;
                        }
                        for (GroupMember member : members) {
                            // The current lord gets the fixed marker instead of a name-derived
                            // letter, and the same marker is given to the comparator below.
                            if (group.getLordId() == member.getUid()) {
                                member.setLetter("\u2606");
                                continue;
                            }
                            // Every other member gets the upper-case initial from HanziToPinyin
                            // for their name, with # passed as the fallback argument.
                            member.setLetter(HanziToPinyin.getUpperCase(member.getName(), "#"));
                        }
                        Collections.sort(members, new UserLetterComparator("\u2606"));
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<HttpResponse<Group>>() {
                    @Override
                    public void call(HttpResponse<Group> response) {
                        // The member list is shown only for a non-null reply with nonzero status;
                        // otherwise the view is not updated here, and the next stage decides the
                        // outcome.
                        if (response == null || response.getStatus() == 0) {
                            return;
                        }

                        Group group = response.getData();
                        mView.handleMemberList(group);
                    }
                })
                .observeOn(Schedulers.computation())
                .map(new Func1<HttpResponse<Group>, HttpResponse<ArrayList<String>>>() {      // get letters
                    @Override
                    public HttpResponse<ArrayList<String>> call(HttpResponse<Group> groupHttpResponse) {
                        if (groupHttpResponse == null) {
                            return null;
                        }
                        // Status and message are copied so the listener sees the same outcome as
                        // the group reply; only the data is replaced.
                        HttpResponse<ArrayList<String>> newResponse = new HttpResponse<>(groupHttpResponse.getStatus(),
                                groupHttpResponse.getMsg(), null);
                        // Status 0 and a missing group both leave the data null, while a group
                        // without a member list yields an empty list.
                        if (groupHttpResponse.getStatus() == 0) {
                            return newResponse;
                        }
                        Group group = groupHttpResponse.getData();
                        if (group == null) {
                            return newResponse;
                        }
                        ArrayList<GroupMember> members = group.getMembers();
                        if (members == null) {
                            newResponse.setData(new ArrayList<String>());
                            return newResponse;
                        }
                        // Letters are collected in member order, so after sorting they come out
                        // grouped; the contains check skips duplicates. Members lettered marker,
                        // A, A, B give the list marker, A, B.
                        ArrayList<String> letters = new ArrayList<>();
                        for (GroupMember member : members) {
                            if (!letters.contains(member.getLetter())) {
                                letters.add(member.getLetter());
                            }
                        }
                        newResponse.setData(letters);
                        return newResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<String>>() {

                    @Override
                    public void onResponse(ArrayList<String> response, String msg) {
                        // The letters reach the view before progress is hidden; failures go to
                        // handleLoadMembersFailed instead.
                        mView.handleLetters(response);
                        mView.showProgress(false);
                    }

                    @Override
                    public void onErrorResponse(String err, boolean showErrorMsg, int code) {
                        mView.handleLoadMembersFailed(err);
                        mView.showProgress(false);
                    }
                });
        putCall("loadGroupDetail", call);
    }

    /**
     * Sends the team id as id and the new lord's user id as uid; success reports an empty message.
     */
    public void changeTeamLord(long teamId, long userId) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("id", teamId);
        params.put("uid", userId);
        Subscription call = AppRetrofitFactory.getApiService().changeTeamLord(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressDialog(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object response, String msg) {
                        mView.handleChangeTeamLord(true, "");
                        mView.showProgressDialog(false);
                    }

                    @Override
                    public void onErrorResponse(String err, boolean showErrorMsg, int code) {
                        mView.handleChangeTeamLord(false, err);
                        mView.showProgressDialog(false);
                    }
                });
        putCall("changeTeamLord", call);
    }

    /**
     * Same flow as changeTeamLord, but against the changeOwner endpoint with the groupid and
     * newowner keys. Success passes a fixed message to the view, and the call is stored under the
     * key changeOwner.
     */
    public void changeGroupLord(long groupId, long userId) {
        HashMap<String, Long> params = new HashMap<>(2);
        params.put("groupid", groupId);
        params.put("newowner", userId);
        Subscription call = AppRetrofitFactory.getApiService().changeOwner(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressDialog(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object response, String msg) {
                        mView.handleChangeTeamLord(true, "转让群主成功");
                        mView.showProgressDialog(false);
                    }

                    @Override
                    public void onErrorResponse(String err, boolean showErrorMsg, int code) {
                        mView.handleChangeTeamLord(false, err);
                        mView.showProgressDialog(false);
                    }
                });
        putCall("changeOwner", call);
    }

    /**
     * BaseModel's own teardown runs before the view reference is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mView = null;
    }
}
