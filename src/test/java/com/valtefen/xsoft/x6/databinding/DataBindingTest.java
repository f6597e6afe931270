/*
 * Inflates data-binding layouts under Robolectric inside the app's BaseActivity and checks the
 * generated classes. It checks that a binding's public view fields are filled, and that a bound
 * variable and a click handler reach their views once pending bindings run. It also checks that
 * every layout the app's generated mapper knows inflates to its matching BindingImpl class.
 * assertViewsMapped is shared by the first and last tests.
 */
package com.valtefen.xsoft.x6.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.common.activity.BaseActivity;
import com.valtefen.xsoft.x6.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /** The app's own base activity, which the layouts' <fragment>s expect as their host. */
    private final Context context = Robolectric.buildActivity(BaseActivity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void inflatedBindingMapsItsViewsAndShowsItsVariable() throws Exception {
        LayoutVoiceRecorderBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_voice_recorder, null, false);
        // Inflation returns the generated implementation, whose superclass, the declared binding
        // type, holds the public view fields checked next.
        assertEquals(LayoutVoiceRecorderBindingImpl.class, binding.getClass());
        assertViewsMapped("layout_voice_recorder", binding);
        // The root is tagged with its binding, so getBinding on it gives back the same instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        binding.setText("手指上滑，取消发送");
        // Bindings apply variables on the next frame; executePendingBindings runs them now so the
        // text can be read at once.
        binding.executePendingBindings();
        assertEquals("手指上滑，取消发送", binding.tvVoiceRecorderMessage.getText().toString());
    }

    @Test
    public void clickHandlerReachesTheViewsBoundToIt() {
        ActivityAboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_about, null, false);
        final View[] clicked = new View[1];
        // The one-element array lets the lambda record which view was clicked.
        binding.setOnClick(view -> clicked[0] = view);
        binding.executePendingBindings();

        binding.tvUpdateLog.performClick();
        assertSame(binding.tvUpdateLog, clicked[0]);
    }

    @Test
    public void everyLayoutOfTheMapperInflatesToItsBinding() throws Exception {
        // The mapper class is looked up by name and built by reflection; its getLayoutId answers 0
        // for a tag key it does not know.
        DataBinderMapper mapper = (DataBinderMapper) Class.forName("com.valtefen.xsoft.x6.DataBinderMapperImpl")
                .getDeclaredConstructor().newInstance();
        int layouts = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // Layouts without data binding have no key, so they are skipped; for activity_about
            // the key asked is layout/activity_about_0.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            // A host of its own each: a <fragment>'s id may stand in two layouts.
            Context host = Robolectric.buildActivity(BaseActivity.class).create().get();
            // Each binding layout is inflated into a fresh parent with attachToRoot true, under
            // its own host activity.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), field.getInt(null), new FrameLayout(host), true);
            assertNotNull(name, binding);
            StringBuilder impl = new StringBuilder();
            // Builds the class name from the layout name: layout_voice_recorder becomes
            // LayoutVoiceRecorder, then LayoutVoiceRecorderBindingImpl.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
            assertViewsMapped(name, binding);
            layouts++;
        }
        // The count pins how many layouts the mapper covers, so adding or dropping a binding
        // layout fails here until the number is changed.
        assertEquals(253, layouts);
    }

    /** Every view, included binding and view stub the binding declares was found in its layout. */
    private static void assertViewsMapped(String layout, ViewDataBinding binding) throws Exception {
        // Only the declared binding type's public fields are read, which leaves out the Impl's own
        // fields.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                assertNotNull(layout + ": " + field.getName(), field.get(binding));
            }
        }
    }
}
