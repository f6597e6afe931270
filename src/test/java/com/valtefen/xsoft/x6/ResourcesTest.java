package com.valtefen.xsoft.x6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.StateListDrawable;
import android.provider.MediaStore;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtefen.xsoft.x6.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The resources the code names resolve through the app's R, with the shapes its callers rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources rs = context.getResources();

    @Test
    public void eachTypeResolves() throws Exception {
        assertEquals("已选择3人", context.getString(R.string.format_selected_contact_toast, 3));
        assertEquals(0xff5ea4eb, rs.getColor(R.color.colorPrimary, null));
        assertTrue(rs.getDimensionPixelSize(R.dimen.default_height) > 0);
        assertTrue(rs.getDrawable(R.drawable.ic_default_avatar, null).getIntrinsicWidth() > 0);
        assertTrue(rs.getDrawable(R.drawable.ic_home, null) instanceof StateListDrawable);
        assertEquals(10, ((AnimationDrawable) rs.getDrawable(R.drawable.refreshing, null)).getNumberOfFrames());
        assertTrue(rs.getDrawable(R.mipmap.ic_launcher, null).getIntrinsicWidth() > 0);
        assertEquals(400, AnimationUtils.loadAnimation(context, R.anim.shake_error).getDuration());

        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        new MenuInflater(context).inflate(R.menu.menu_customer_detail_more, menu);
        assertNotNull(menu.findItem(R.id.menu_return_customer_sea));

        // MainActivity tags each tab with its title and finds the fragments by main_tab_* again.
        String[] tabs = rs.getStringArray(R.array.main_tab_titles);
        assertEquals(5, tabs.length);
        assertEquals(context.getString(R.string.main_tab_message), tabs[1]);
        // The contact adapters index both arrays with one position.
        TypedArray icons = rs.obtainTypedArray(R.array.customer_state_icons);
        assertEquals(rs.getStringArray(R.array.contacts_class_avatar_colors).length, icons.length());
        icons.recycle();

        TypedArray theme = context.obtainStyledAttributes(R.style.AppTheme, new int[]{R.attr.colorPrimary});
        assertEquals(0xff5ea4eb, theme.getColor(0, 0));
        theme.recycle();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());

        // CrmPresenter puts the common-use items before the last item of group 2, which opens
        // their editor; the CRM table keeps one row per item name.
        List<List<String[]>> crm = groups(R.xml.crm);
        List<String[]> common = crm.get(2);
        assertTrue(common.get(common.size() - 1)[1].endsWith(".CommonUseMenuEditActivity"));
        Set<String> names = new HashSet<>();
        for (List<String[]> group : groups(R.xml.crm_common_use)) {
            for (String[] item : group) {
                assertTrue(item[0], names.add(item[0]));
            }
        }
    }

    @Test
    public void tappedEntriesShowTheirWords() {
        // Layout, then the entries in it whose words the code doesn't set: the sheets' rows, the
        // my tab's buttons, the CRM tab's stage tiles (the code sets only their counts).
        int[][] entries = {
                {R.layout.dialog_dynamic_list_more, R.id.btn_copy, R.id.btn_shield_dynamic, R.id.btn_delete, R.id.btn_cancel},
                {R.layout.dialog_dynamic_detail_tools, R.id.btn_copy, R.id.btn_delete, R.id.btn_recall, R.id.btn_crime_report},
                {R.layout.dialog_preview_image_more, R.id.btn_save, R.id.btn_send_contact, R.id.btn_cancel},
                {R.layout.dialog_user_detail_more, R.id.btn_cancel},
                {R.layout.fragment_my, R.id.btn_watch, R.id.btn_management},
                {R.layout.list_crm_item_1, R.id.ll_not_measure_house, R.id.ll_not_design, R.id.ll_not_quoted_price,
                        R.id.ll_not_sign_contract, R.id.ll_not_acceptance_check},
        };
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(context, R.style.AppTheme));
        for (int[] entry : entries) {
            View layout = inflater.inflate(entry[0], null);
            for (int i = 1; i < entry.length; i++) {
                assertTrue(rs.getResourceEntryName(entry[i]), words(layout.findViewById(entry[i])).length() > 0);
            }
        }
        // 我的项目: view_my_proj takes the taps on its icon and words.
        View crm = inflater.inflate(R.layout.list_crm_item_1, null);
        assertEquals(context.getString(R.string.my_customers), words((View) crm.findViewById(R.id.view_my_proj).getParent()));
        assertNotNull(((ImageView) crm.findViewById(R.id.iv_my_proj)).getDrawable());
        // The call buttons (a user's page, the contact and customer rows) show a picture.
        for (int layout : new int[]{R.layout.layout_user_detail_phone_item, R.layout.list_customer_item,
                R.layout.list_department_employee_tools_item, R.layout.list_friend_tools_item}) {
            assertNotNull(((ImageView) inflater.inflate(layout, null).findViewById(R.id.btn_call)).getDrawable());
        }

        // The message names the limit the video picker and the camera keep to (10 MB).
        long limit = AppUtils.newVideoIntent().getLongExtra(MediaStore.EXTRA_SIZE_LIMIT, 0);
        assertTrue(context.getString(R.string.toast_video_size_limit).contains(limit / (1024 * 1024) + "M"));
    }

    /** The text a view shows, its children's one after another. */
    private static String words(View view) {
        StringBuilder words = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }

    /** Each Group's items as {name, class}, read the way CrmPresenter reads them. */
    private List<List<String[]>> groups(int xml) throws Exception {
        List<List<String[]>> groups = new ArrayList<>();
        XmlResourceParser parser = rs.getXml(xml);
        for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
            if (type == XmlPullParser.START_TAG && "Group".equals(parser.getName())) {
                groups.add(new ArrayList<>());
            } else if (type == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                groups.get(groups.size() - 1).add(new String[]{parser.getAttributeValue(null, "name"),
                        String.valueOf(parser.getAttributeValue(null, "class"))});
            }
        }
        parser.close();
        return groups;
    }
}
