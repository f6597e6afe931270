/*
 * Stand-in for livefront Bridge, which no registry serves: a small working replacement. A
 * target's state is written by the SavedStateHandler given to initialize into a Bundle of its own,
 * kept here (and on disk) under an id; only that id goes into the system's saved state.
 */
package com.livefront.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Without initialize there is no handler, and no state to save: the calls then do nothing.
 * State is kept in memory and in the app's preferences, so it outlives the process too.
 */
public class Bridge {
    private static final String KEY_UUID = "com.livefront.bridge.uuid";

    private static SavedStateHandler handler;
    private static SharedPreferences disk;
    private static final Map<String, Bundle> states = new HashMap<>();
    private static final Map<Object, String> ids = new WeakHashMap<>();

    public static synchronized void initialize(Context context, SavedStateHandler savedStateHandler) {
        handler = savedStateHandler;
        disk = context.getApplicationContext().getSharedPreferences("livefront_bridge", Context.MODE_PRIVATE);
    }

    public static synchronized void saveInstanceState(Object target, Bundle outState) {
        if (handler == null || outState == null) {
            return;
        }
        String id = ids.get(target);
        if (id == null) {
            id = UUID.randomUUID().toString();
            ids.put(target, id);
        }
        Bundle state = new Bundle();
        handler.saveInstanceState(target, state);
        states.put(id, state);
        outState.putString(KEY_UUID, id);
        Parcel parcel = Parcel.obtain();
        try {
            state.writeToParcel(parcel, 0);
            disk.edit().putString(id, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
        } catch (RuntimeException e) {
            // State holding live objects cannot be marshalled: it is kept in memory only.
            disk.edit().remove(id).apply();
        } finally {
            parcel.recycle();
        }
    }

    public static synchronized void restoreInstanceState(Object target, Bundle savedInstanceState) {
        if (handler == null || savedInstanceState == null) {
            return;
        }
        String id = savedInstanceState.getString(KEY_UUID);
        if (id == null) {
            return;
        }
        ids.put(target, id);
        Bundle state = states.get(id);
        if (state == null) {
            String stored = disk.getString(id, null);
            if (stored == null) {
                return;
            }
            Parcel parcel = Parcel.obtain();
            try {
                byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                state = parcel.readBundle(target.getClass().getClassLoader());
            } finally {
                parcel.recycle();
            }
            states.put(id, state);
        }
        handler.restoreInstanceState(target, state);
    }

    /**
     * Called when the target is destroyed: its state is dropped only when it is gone for good (a
     * finishing activity, a removed fragment), not when it is destroyed to be made again.
     */
    public static synchronized void clear(Object target) {
        if (!goneForGood(target)) {
            return;
        }
        String id = ids.remove(target);
        if (id != null) {
            states.remove(id);
            if (disk != null) {
                disk.edit().remove(id).apply();
            }
        }
    }

    private static boolean goneForGood(Object target) {
        if (target instanceof Activity) {
            return ((Activity) target).isFinishing();
        }
        if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            Activity activity = fragment.getActivity();
            return fragment.isRemoving() || activity == null || activity.isFinishing();
        }
        return true;
    }
}
