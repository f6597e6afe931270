package com.valtefen.xsoft.x6.features.crm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.common.activity.BaseActivity;
import com.valtefen.xsoft.x6.listener.SimpleJsListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The build weaves RunOnUiThreadAspect: a page's call of a @JavascriptInterface method returns at
 * once and the method runs later on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class RunOnUiThreadAspectTest {

    @Test
    public void javascriptCallRunsLaterOnMainThread() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        new SimpleJsListener(activity).onAppCancel();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
