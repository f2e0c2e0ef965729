/*
 * Launches the app from its launcher intent as a user who allows every permission would. It also
 * gives the other tests shared helpers. start builds whatever activity an intent names. showAds
 * stores IS_SHOW_AD as true in the setting file that SettingSp reads. assertWentToGame checks that
 * AppActivity is the only pending launch. The walk loop starts each screen, answers its permission
 * request, and follows the next started intent until none is left.
 */
package com.dalnezo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalnezo.common.utils.SettingSp;
import com.dalnezo.framework.ads.activity.SwitchSplashActivity;
import com.dalnezo.framework.ads.config.Constants;
import com.dalnezo.framework.ads.gdt.activity.NativeExpressSplashActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: launches the app from its launcher entry, allows what it asks, and follows every screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the activity that the intent names, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, or getComponent is null. asSubclass throws
        // if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent lets the built activity read it through getIntent, as it would on a
        // real launch.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Turns the splash ads on, as the ad switch would. */
    public static void showAds() {
        // Same file name as SettingSp.init, and mode 0 is MODE_PRIVATE. commit writes
        // synchronously, so the flag is stored before the next activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0).edit()
                .putBoolean(Constants.ConfigureKey.IS_SHOW_AD, true).commit();
    }

    /** The screen opened AppActivity, and nothing else. */
    public static void assertWentToGame() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes what it returns, so this reads the first pending launch.
        assertEquals(AppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // After that launch is taken, nothing may remain, so any extra screen fails the test.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void launchGoesThroughCsjSplashToGame() throws Exception {
        List<String> screens = new ArrayList<>();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The walk stops at the first screen that starts nothing.
        while (intent != null) {
            Activity activity = start(intent);
            System.out.println(activity.getClass().getName());
            screens.add(activity.getClass().getSimpleName());
            PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                // Drops the permission dialog's intent so the loop does not follow it as a screen.
                shadowOf(app).getNextStartedActivity(); // the system's permission dialog: the user taps "allow"
                shadowOf(app).grantPermissions(request.requestedPermissions);
                // An all-zero array means every entry is PERMISSION_GRANTED.
                int[] granted = new int[request.requestedPermissions.length];
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        // With ads off, the even path goes through the CSJ SplashActivity and never shows the GDT
        // splash.
        assertEquals(Arrays.asList("SwitchSplashActivity", "SplashActivity", "AppActivity"), screens);
        // Fresh settings read the count as 0, and one launch leaves it at 1; 0 chose the CSJ
        // splash.
        assertEquals(1, SettingSp.getInstance().getInt(Constants.ConfigureKey.SWITCH_SPLASH_COUNT, 0));
    }

    @Test
    public void oddCountStartsGdtSplash() {
        // An odd count such as 3 makes SwitchSplashActivity start the GDT splash, and the count is
        // stored as 4 afterwards.
        SettingSp.getInstance().setIntValue(Constants.ConfigureKey.SWITCH_SPLASH_COUNT, 3);
        Robolectric.buildActivity(SwitchSplashActivity.class).setup();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NativeExpressSplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, SettingSp.getInstance().getInt(Constants.ConfigureKey.SWITCH_SPLASH_COUNT, 0));
    }
}
