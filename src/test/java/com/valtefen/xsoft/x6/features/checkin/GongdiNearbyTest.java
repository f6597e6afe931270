/*
 * Checks the list of construction sites near the device under Robolectric, using CheckInTest's
 * setup and teardown for the server, login and placed position. Each test grants fine location,
 * builds the list screen, waits until the adapter holds three sites, then reads the text of one
 * row.
 */
package com.valtefen.xsoft.x6.features.checkin;

import static com.valtefen.xsoft.x6.TestMainApplication.rowOf;
import static com.valtefen.xsoft.x6.TestMainApplication.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.gongdi.GongdiNearbyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * The construction sites near the device, nearest first, logged in as in CheckInTest. Needs the
 * ButterKnife processor in the build (GongdiNearbyActivity binds its views through it).
 */
@RunWith(RobolectricTestRunner.class)
public class GongdiNearbyTest {
    /**
     * A plain instance used only for its start and stop. JUnit does not run CheckInTest's tests
     * through this field.
     */
    private final CheckInTest session = new CheckInTest();

    @Before
    public void logIn() throws Exception {
        session.start();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void listsNearestSitesFirst() throws Exception {
        // Granted before the activity is built, so the permission is already held when the screen
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GongdiNearbyActivity activity = Robolectric.buildActivity(GongdiNearbyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter is checked for null first because it may be set only once the sites arrive.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        // The 4000-pixel height leaves room for every row, so all three get view holders.
        list.layout(0, 0, 1080, 4000);
        // Position 0 must be the nearest site to the position placed by CheckInTest.start.
        assertEquals("孙女士", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText());
    }

    @Test
    public void aStoppedSiteCountsTheDaysSinceItStopped() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        GongdiNearbyActivity activity = Robolectric.buildActivity(GongdiNearbyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        TextView gongqi = rowOf(list, "吴女士").findViewById(R.id.tv_gongqi);   // stopped on 2025-09-10
        // ChronoUnit.DAYS.between counts whole days after the stop date. The expected text adds 1,
        // so the stop day itself is day 1: two days after it, between gives 2 and the text must
        // end with 停工第3.
        long days = ChronoUnit.DAYS.between(LocalDate.of(2025, 9, 10), LocalDate.now());
        assertTrue(gongqi.getText().toString(), gongqi.getText().toString().endsWith("停工第" + (days + 1)));
    }
}
