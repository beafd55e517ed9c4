package com.example.admin.unityadmin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.google.ads.unity.admob.AdmobBanner;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

/**
 * The start, on Robolectric: does the Android launcher's part (starts the app's launch activity and lets
 * -Dminutes of its time pass, default 4), then, given -Dbanner and -DadUnitId, a Unity script's part
 * (calls AdmobBanner.showBanner&lt;banner&gt; by name) and prints the views on the activity's window.
 * Run with: mvn -q test -Dtest=Launch [-Dminutes=4] [-Dbanner=BotCenter -DadUnitId=...]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Sends android.util.Log output, including the app's "Unity" lines, to the console so a
        // run shows it.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity is declared as launcher, and the
        // next line then throws a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launching " + intent.getComponent().flattenToShortString());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        long minutes = Long.getLong("minutes", 4);
        // Time is virtual: for example, -Dminutes=4 runs every main-looper task due within 240 s,
        // at once.
        shadowOf(Looper.getMainLooper()).idleFor(minutes, TimeUnit.MINUTES);
        System.out.println(minutes + " minutes passed");

        String banner = System.getProperty("banner");
        String adUnitId = System.getProperty("adUnitId");
        if (banner == null || adUnitId == null)
            return;
        // The name is built from the property, so -Dbanner=BotCenter calls the static
        // showBannerBotCenter(Context, String). An unknown suffix throws NoSuchMethodException.
        AdmobBanner.class.getMethod("showBanner" + banner, Context.class, String.class)
                .invoke(null, activity, adUnitId);
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windowManager.getViews()) {
            // The cast holds only if every view on the window was added with
            // WindowManager.LayoutParams.
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            System.out.println("On the window: " + view.getClass().getSimpleName()
                    + (view instanceof AdView ? " adUnitId=" + ((AdView) view).getAdUnitId() : "")
                    + " gravity=0x" + Integer.toHexString(params.gravity));
        }
    }
}
