/*
 * Runs the user detail requests: loading a profile, editing nickname, gender and username, and
 * uploading an avatar. Each method builds a Retrofit call, stores it in a map under the method's
 * name, enqueues it and reports to the listener. Storing a call cancels the earlier call under the
 * same name, so only the latest request of each kind completes. Successful nickname, username and
 * avatar changes are also written to the locally stored login user. onDestroy cancels every stored
 * call and clears the map, so no method may be called after it.
 */
package com.valtefen.xsoft.x6.features.my.model;

import android.util.Log;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.UserDao;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.features.my.presenter.OnUserDetailListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class UserDetailModel implements IUserDetailModel {

    private static final String TAG = "UserDetailModel";

    private OnUserDetailListener mListener;

    /**
     * Latest call per operation name; filled by putCall and emptied in onDestroy.
     */
    private Map<String, Call> calls;

    public UserDetailModel(OnUserDetailListener listener) {
        mListener = listener;
        calls = new HashMap<>(3);
    }


    @Override
    public void loadUserDetail(long userId) {
        // The profile is requested by a single "uid" entry.
        Map<String, Long> params = new HashMap<>(1);
        params.put("uid", userId);
        Call<HttpResponse<UserDetail>> call = AppRetrofitFactory.getApiService().getUserDetail(params);
        putCall("loadUserDetail", call);
        call.enqueue(new OnHttpResponseListener<UserDetail>() {
            @Override
            public void onResponse(UserDetail data, String msg) {
                mListener.onLoadUserDetail(data);
            }

            @Override
            public void onErrorResponse(String msg, boolean unauthorized, int status) {
                mListener.onLoadUserDetailFailed(msg);
            }
        });
    }

    @Override
    public void updateNickname(final String nickname) {
        Map<String, String> params = new HashMap<>(1);
        params.put("nickname", nickname);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().updateNickname(params);
        // Registering before enqueueing cancels an earlier nickname request that is still running.
        putCall("updateNickname", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                // The server accepted the change, so the stored login user is updated before the
                // listener is told.
                UserDao dao = DaoHelper.getUserDao();
                User user = dao.getLoginUser();
                user.setNickname(nickname);
                dao.update(user);
                mListener.onEditNickname();
            }

            @Override
            public void onErrorResponse(String msg, boolean unauthorized, int status) {
                mListener.onEditNicknameFailed(msg);
            }
        });
    }

    @Override
    public void updateGender(String gender) {
        Map<String, String> body = new HashMap<>(1);
        body.put("gender", gender);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().updateGender(body);
        putCall("updateGender", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                // Reports a fixed success message instead of the server's msg, and the stored
                // user's gender is not changed here.
                mListener.onUpdateGender(true, "修改成功!");
            }

            @Override
            public void onErrorResponse(String msg, boolean unauthorized, int status) {
                mListener.onUpdateGender(false, msg);
            }
        });
    }

    @Override
    public void updateUsername(final String username) {
        Map<String, String> params = new HashMap<>(1);
        params.put("name", username);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().updateUsername(params);
        putCall("updateUsername", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                // Same pattern as the nickname: store the new name locally, then notify.
                UserDao dao = DaoHelper.getUserDao();
                User user = dao.getLoginUser();
                user.setName(username);
                dao.update(user);
                mListener.onEditUsername();
            }

            @Override
            public void onErrorResponse(String msg, boolean unauthorized, int status) {
                mListener.onEditUsernameFailed(msg);
            }
        });
    }

    @Override
    public void uploadAvatar(String filePath) {
        Log.i(TAG, "uploadAvatar " + filePath);
        File file = new File(filePath);
        // Sends the file as the multipart part "file", named after the current time in
        // milliseconds plus ".jpg", with content type image/jpeg.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", System.currentTimeMillis() + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();

        Call<HttpResponse<HashMap<String, Object>>> call = AppRetrofitFactory.getApiService().uploadAvatar(body);
        putCall("uploadAvatar", call);
        call.enqueue(new OnHttpResponseListener<HashMap<String, Object>>() {
            @Override
            public void onResponse(HashMap<String, Object> data, String msg) {
                // The new avatar URL is read from the "img" key; String.valueOf turns a missing
                // entry into the text "null".
                String avatar = String.valueOf(data.get("img"));
                // The listener is told before the stored user's logo is updated.
                mListener.onUploadAvatar(avatar);
                UserDao dao = DaoHelper.getUserDao();
                User user = DaoHelper.getUserDao().getLoginUser();
                user.setLogo(avatar);
                dao.update(user);
            }

            @Override
            public void onErrorResponse(String msg, boolean unauthorized, int status) {
                mListener.onUploadAvatarFailed(msg);
            }
        });
    }

    /**
     * Cancels only the stored upload call; when none has been made this does nothing.
     */
    @Override
    public void cancelUploadAvatar() {
        Call call = calls.get("uploadAvatar");
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Cancels any call already stored under the key, then replaces it, so two quick nickname edits
     * leave only the second one running.
     */
    private void putCall(String key, Call call) {
        Call oldCall = calls.get(key);
        if (oldCall != null) {
            oldCall.cancel();
        }
        calls.put(key, call);
    }

    /**
     * Cancels every stored call, including finished ones, then drops the listener and the map; a
     * later putCall would find the map null.
     */
    @Override
    public void onDestroy() {
        Set<Map.Entry<String, Call>> entries = calls.entrySet();
        for (Map.Entry<String, Call> entry : entries) {
            Call call = entry.getValue();
            call.cancel();
        }
        mListener = null;
        calls.clear();
        calls = null;
    }
}
