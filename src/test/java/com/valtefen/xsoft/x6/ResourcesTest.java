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
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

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
