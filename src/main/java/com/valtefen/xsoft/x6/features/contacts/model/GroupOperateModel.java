/*
 * Sends group management requests to the API service and reports each outcome through one of two
 * listeners, chosen by which constructor built the model. The requests cover deleting a group,
 * removing and adding members, editing the name and description, setting a member nickname, and
 * transferring ownership. Some requests use Retrofit's Call.enqueue, while others use RxJava
 * observables that subscribe on the io scheduler and deliver on the Android main thread. Each
 * request handle is passed to putCall under the method's name. loadGroupDetail serves both kinds
 * of listener and is also reached through getGroupAvatar, which is how avatar lookups get group
 * data.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.features.chat.model.IGetChatAvatarModel;
import com.valtefen.xsoft.x6.features.chat.presenter.OnGetChatAvatarListener;
import com.valtefen.xsoft.x6.features.contacts.presenter.OnGroupOperateListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class GroupOperateModel extends BaseModel implements IGroupOperateModel, IGetChatAvatarModel {
  private static final String TAG = "GroupOperateModel";

  /**
   * Only one of these two listeners is assigned, depending on the constructor used; the other
   * stays null for the model's life.
   */
  private OnGetChatAvatarListener mAvatarListener;
  private OnGroupOperateListener mListener;

  private Map<String, Call> calls;

  /**
   * Used by group operation screens; every callback except the user info lookup goes to this
   * listener.
   */
  public GroupOperateModel(OnGroupOperateListener listener) {
    mListener = listener;
    calls = new HashMap<>(3);
  }

  /**
   * Used for chat avatar lookups; with this constructor only loadGroupDetail, getGroupAvatar and
   * getUserInfo report to a listener.
   */
  public GroupOperateModel(OnGetChatAvatarListener listener) {
    mAvatarListener = listener;
    calls = new HashMap<>(3);
  }

  @Override
  public void delGroup(long gid) {
    Map<String, Long> params = new HashMap<>(1);
    params.put("groupid", gid);

    Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().delGroup(params);
    putCall("delGroup", call);

    // The request runs asynchronously; on success the listener receives the server's info string,
    // not the response body.
    call.enqueue(new OnHttpResponseListener<Object>() {
      @Override
      public void onResponse(Object response, String info) {
        mListener.delGroupSuccess(info);
      }

      @Override
      public void onErrorResponse(String msg, boolean isUnauthorized, int code) {
        mListener.delGroupFailed(msg);
      }
    });
  }

  @Override
  public void delMember(long gid, long userId) {
    // The member is identified by both the group id under "groupid" and the user id under "uid".
    Map<String, Object> params = new HashMap<>(2);
    params.put("groupid", gid);
    params.put("uid", userId);

    Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().delMember(params);
    putCall("delMember", call);

    call.enqueue(new OnHttpResponseListener<Object>() {
      @Override
      public void onResponse(Object response, String info) {
        mListener.delMemberSuccess(info);
      }

      @Override
      public void onErrorResponse(String msg, boolean isUnauthorized, int code) {
        mListener.delMemberFailed(msg);
      }
    });
  }

  @Override
  public void loadGroupDetail(long gid) {
    Map<String, Long> params = new HashMap<>(1);
    params.put("groupid", gid);

    // The Rx chain runs the request on an io thread and delivers the result on the main thread.
    Subscription call = AppRetrofitFactory.getApiService().getGroupDetail(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OnRxHttpResponseListener<Group>() {
          @Override
          public void onResponse(Group response, String info) {
            // The operate listener takes priority; the avatar listener only gets the result when
            // mListener is null, and if both are null the result is dropped.
            if (mListener != null) {
              mListener.getGroupDetailSuccess(response);
            } else if (mAvatarListener != null) {
              mAvatarListener.onGetGroupAvatarSuccess(response);
            }
          }

          @Override
          public void onErrorResponse(String msg, boolean isUnauthorized, int code) {
            if (mListener != null) {
              mListener.getGroupDetailFailed(msg);
            } else if (mAvatarListener != null) {
              mAvatarListener.onGetGroupAvatarFailed(msg);
            }
          }
        });
    // The handle only exists once subscribe returns, so it is stored after the chain is built
    // rather than before.
    putCall("loadGroupDetail", call);
  }

  @Override
  public void updateGroupInfo(Group group) {
    // The request sends three keys (the group id, the new name and the description), so the name
    // and description are always sent together.
    Map<String, Object> params = new HashMap<>(1);
    params.put("groupid", group.getId());
    params.put("gname", group.getName());
    params.put("desc", group.getDesc());

    Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().updateGroupInfo(params);
    putCall("updateGroupInfo", call);

    call.enqueue(new OnHttpResponseListener<Object>() {
      @Override
      public void onResponse(Object response, String info) {
        mListener.updateGroupInfoSuccess(info);
      }

      @Override
      public void onErrorResponse(String msg, boolean isUnauthorized, int code) {
        mListener.updateGroupInfoFailed(msg);
      }
    });
  }

  @Override
  public void addMember(Group group) {
    Map<String, Object> params = new HashMap<>(3);
    params.put("groupid", group.getId());
    params.put("users", group.getUsers());
    // A company of -1 or 0 is sent as an explicit null entry, and any other value is sent as the
    // id. For example, 0 becomes "company": null, and 42 is sent as 42.
    if (group.getCompany() == -1 || group.getCompany() == 0) {
      params.put("company", null);
    } else {
      params.put("company", group.getCompany());
    }


    Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addGroupMember(params);
    putCall("addMember", call);

    call.enqueue(new OnHttpResponseListener<Object>() {
      @Override
      public void onResponse(Object response, String info) {
        mListener.addMemberSuccess(info);
      }

      @Override
      public void onErrorResponse(String msg, boolean isUnauthorized, int code) {
        mListener.addMemberFailed(msg);
      }
    });
  }

  @Override
  public void modRemark(long gid, String nickname, long uid) {
    Map<String, Object> params = new HashMap<>(2);
    // The "nickname" value is the remark set for the member identified by "uid" within this group.
    params.put("groupid", gid);
    params.put("nickname", nickname);
    params.put("uid", uid);

    Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().modMember(params);
    putCall("modRemark", call);

    call.enqueue(new OnHttpResponseListener<Object>() {
      @Override
      public void onResponse(Object response, String info) {
        mListener.editRemarkSuccess(info);
      }

      @Override
      public void onErrorResponse(String msg, boolean isUnauthorized, int code) {
        mListener.editRemarkFailed(msg);
      }
    });
  }

  @Override
  public void changeOwner(long gid, long newOwnerId) {
    Map<String, Long> params = new HashMap<>(2);
    params.put("groupid", gid);
    params.put("newowner", newOwnerId);

    // This transfer goes through an Rx observable, while changeServerOwner uses a Call against a
    // different endpoint.
    Subscription call = AppRetrofitFactory.getApiService().changeOwner(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OnRxHttpResponseListener<Object>() {
          @Override
          public void onResponse(Object response, String info) {
            // The listener gets a fixed success message instead of the server's info string.
            mListener.changeOwnerSuccess("转让群主成功");
          }

          @Override
          public void onErrorResponse(String msg, boolean isUnauthorized, int code) {
            mListener.changeOwnerFailed(msg);
          }
        });
    putCall("changeOwner", call);
  }

  @Override
  public void changeServerOwner(long gid, long uid) {
    Map<String, Long> params = new HashMap<>(2);
    // This endpoint identifies the group by the key "id" rather than "groupid".
    params.put("id", gid);
    params.put("uid", uid);

    Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().changeServerGoupOwner(params);
    putCall("changeServerOwner", call);
    call.enqueue(new OnHttpResponseListener<Object>() {
      @Override
      public void onResponse(Object response, String info) {
        mListener.changeOwnerSuccess("转让群主成功");
      }

      @Override
      public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
        mListener.changeOwnerFailed(msg);
      }
    });
  }

  @Override
  public void getUserInfo(long userId) {
    Map<String, Long> params = new HashMap<>(1);
    params.put("uid", userId);

    // Both requests share the same params map, so each is sent the same "uid".
    Observable<HttpResponse<User>> o1 = AppRetrofitFactory.getApiService().getChatUserInfo(params);
    Observable<HttpResponse<UserDetail>> o2 = AppRetrofitFactory.getApiService().getChatUserDetail(params);

    // zip waits until both responses have arrived, then combines them into one HttpResponse<User>.
    // If either request fails, the combined stream errors instead.
    Subscription call = Observable.zip(o1, o2, new Func2<HttpResponse<User>, HttpResponse<UserDetail>, HttpResponse<User>>() {
      @Override
      public HttpResponse<User> call(HttpResponse<User> o1, HttpResponse<UserDetail> o2) {
        // The response from o1 is reused and changed in place rather than copied.
        final HttpResponse<User> response = o1;
        // 合并 UserDetail 的 Personal 到 User
        // type 仍取自 o1 中的 User
        User user = o1.getData();
        UserDetail userDetail = o2.getData();
        // If the detail response has no personal record, o1's response is returned unchanged,
        // keeping its own data and status.
        if (userDetail != null && userDetail.getPersonal() != null) {
          User personal = userDetail.getPersonal();
          // If o1 carries no user, the personal record keeps whatever type it already had.
          if (user != null) {
            personal.setType(user.getType());
          }
          response.setData(personal);
          // Once the data is merged, the status comes from the detail response, so success or
          // failure is judged by o2.
          response.setStatus(o2.getStatus());
        }
        return response;
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OnRxHttpResponseListener<User>() {
      @Override
      public void onResponse(User user, String info) {
        mAvatarListener.onGetUserInfoSuccess(user);
      }

      @Override
      public void onErrorResponse(String msg, boolean isUnauthorized, int status) {

      }
    });

    putCall("getUserInfo", call);
  }

  @Override
  public void getGroupAvatar(long id) {
    // The result reaches mAvatarListener only when this model was built with the avatar
    // constructor, because loadGroupDetail prefers mListener.
    loadGroupDetail(id);
  }

  @Override
  public void getBusinessList() {

  }

  /**
   * This method is not part of the interfaces. It sends the business id under the key "uid" and
   * stores the returned group locally instead of notifying a listener.
   */
  public void getContactSchema(long businessId) {
    Map<String, Long> params = new HashMap<>(1);
    params.put("uid", businessId);

    Subscription subscription = AppRetrofitFactory.getApiService().getContactSchema(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new OnRxHttpResponseListener<ContactResponse>() {
          @Override
          public void onResponse(ContactResponse response, String info) {
            // The group from the response is written through the user group DAO's insertOrUpdate
            // on the main thread. Errors are silently ignored.
            DaoHelper.getUserGroupDao().insertOrUpdate(response.getGroup());
          }

          @Override
          public void onErrorResponse(String msg, boolean isUnauthorized, int code) {
          }
        });

    putCall("getContactSchema", subscription);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This runs after the base cleanup; afterwards, callbacks that reach loadGroupDetail fall
    // through to the avatar branch.
    mListener = null;
  }

}
