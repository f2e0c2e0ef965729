/*
 * Robolectric tests of the CSJ SplashActivity start path. The activity asks for three permissions.
 * If phone state is refused, it opens this app's settings page and finishes. Otherwise it reaches
 * AppActivity exactly once, whether ads are off, the ad is tapped, the ad's time runs out or there
 * is no network. The ad SDK classes come from stubs: they answer at once, fail when there is no
 * active network, and show one view that a tap or a three-second wait closes.
 */
package com.dalnezo.framework.ads.csj.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import com.dalnezo.start.LaunchTest;
import com.dalnezo.start.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Order matters: assertArrayEquals compares by position, and each result in
     * onRequestPermissionsResult lines up with the permission at the same index.
     */
    private static final String[] PERMISSIONS = {READ_PHONE_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * All three permissions are granted before the activity is built, so its permission check
     * finds them already held.
     */
    private SplashActivity startGranted() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void deniedPhoneStateOpensAppSettings() {
        // No permissions are granted yet, so the activity's request is recorded on its shadow.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Drops the launches recorded during setup, so the next started activity read below is the
        // one caused by the refusal.
        shadowOf(app).clearNextStartedActivities();
        // Only READ_PHONE_STATE is still missing, which matches the DENIED entry at index 0 of the
        // results below.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.getTextOfLatestToast().contains("READ_PHONE_STATE"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // A package: URI with the app's own name opens this app's page in system settings.
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openPermissionRequestWaitsForAnswerThenGoesToGameOnce() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        // Three seconds with no answer must start nothing, so the splash does not give up while
        // the permission dialog is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app).grantPermissions(PERMISSIONS);
        // new int[3] holds three zeros, and 0 is PERMISSION_GRANTED, so this reports every
        // permission as allowed.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, PERMISSIONS, new int[3]);
        // assertWentToGame also checks that no second launch follows, which is the "once" in the
        // test name.
        LaunchTest.assertWentToGame();
    }

    @Test
    public void adUnsetGoesToGame() {
        // IS_SHOW_AD was never stored, so it reads as false and no ad is loaded.
        startGranted();
        LaunchTest.assertWentToGame();
    }

    @Test
    public void adShownInContainerAndTapGoesToGame() {
        // This must run before the activity starts, because the flag is read during setup.
        LaunchTest.showAds();
        SplashActivity activity = startGranted();
        ViewGroup container = activity.findViewById(R.id.splash_container);
        // The single child is the ad view the stub added.
        assertEquals(1, container.getChildCount());
        // While the ad is on screen, nothing has been launched yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        // In the CSJ stub a tap calls onAdSkip.
        container.getChildAt(0).performClick();
        LaunchTest.assertWentToGame();
    }

    @Test
    public void adTimeOverGoesToGame() {
        LaunchTest.showAds();
        startGranted();
        // Three seconds equals the stub's SHOW_TIME of 3000 ms, so its delayed onAdTimeOver runs
        // while the view is still attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LaunchTest.assertWentToGame();
    }

    @Test
    public void noNetworkGoesToGame() {
        // With no active network, the stub's isOnline returns false, and loadSplashAd reports an
        // error instead of an ad.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LaunchTest.showAds();
        startGranted();
        LaunchTest.assertWentToGame();
    }
}
