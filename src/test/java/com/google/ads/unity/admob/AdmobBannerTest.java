/*
 * Checks AdmobBanner's placement calls on Robolectric. Each call must add exactly one view to the
 * activity's window, and the newest view is inspected as an AdView for its ad unit id, banner
 * size, wrap-content size, window flags and gravity; an unknown position code falls back to top
 * center.
 */
package com.google.ads.unity.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmobBannerTest {

    /**
     * JUnit makes a new test object per test, so each test gets its own resumed activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Reads the views added through the activity's window manager from its Robolectric shadow;
     * assertBanner takes the last one as the newest banner.
     */
    private List<View> views() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private void assertBanner(String adUnitId, int gravity) {
        List<View> views = views();
        // The cast fails if the newest window view is not an AdView.
        AdView adView = (AdView) views.get(views.size() - 1);
        assertEquals(adUnitId, adView.getAdUnitId());
        assertSame(AdSize.BANNER, adView.getAdSize());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) adView.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, params.height);
        // Masking keeps only the two required bits, so other flags may be set: with both present
        // flags & mask equals mask, and with one missing the result is smaller and fails.
        int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        assertEquals(flags, params.flags & flags);
        // Gravity is compared exactly, so TOP | LEFT must carry no extra bits.
        assertEquals(gravity, params.gravity);
    }

    @Test
    public void eachCallPutsOneBannerInItsPlace() {
        // The window may already hold views after setup, so the count is taken as a baseline.
        int before = views().size();
        AdmobBanner.showBannerTopLeft(activity, "tl");
        assertBanner("tl", Gravity.TOP | Gravity.LEFT);
        AdmobBanner.showBannerTopCenter(activity, "tc");
        assertBanner("tc", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        AdmobBanner.showBannerTopRight(activity, "tr");
        assertBanner("tr", Gravity.TOP | Gravity.RIGHT);
        AdmobBanner.showBannerBotLeft(activity, "bl");
        assertBanner("bl", Gravity.BOTTOM | Gravity.LEFT);
        AdmobBanner.showBannerBotCenter(activity, "bc");
        assertBanner("bc", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        AdmobBanner.showBannerBotRight(activity, "br");
        assertBanner("br", Gravity.BOTTOM | Gravity.RIGHT);
        // Position 99 matches none of the six named spots, yet must still add a banner.
        new AdmobBanner(activity, 99, "unknown");
        assertBanner("unknown", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Seven calls give seven new views, so no call may add two or remove an earlier banner.
        assertEquals(before + 7, views().size());
    }
}
