/*
 * Tests the GDT splash as a launch reaches it. SwitchSplashActivity runs with an odd stored count,
 * and the activity it starts is then built through LaunchTest.start. Each test checks that a given
 * path ends with exactly one launch of AppActivity: ads off, a tapped ad, or no network.
 */
package com.dalnezo.framework.ads.gdt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.dalnezo.common.utils.SettingSp;
import com.dalnezo.framework.ads.activity.SwitchSplashActivity;
import com.dalnezo.framework.ads.config.Constants;
import com.dalnezo.start.LaunchTest;
import com.dalnezo.start.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeExpressSplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** An odd launch: SwitchSplashActivity starts this splash. */
    private NativeExpressSplashActivity start() throws Exception {
        // An odd count makes SwitchSplashActivity choose this splash.
        // LaunchTest.oddCountStartsGdtSplash shows the same for 3, which then becomes 4.
        SettingSp.getInstance().setIntValue(Constants.ConfigureKey.SWITCH_SPLASH_COUNT, 1);
        Robolectric.buildActivity(SwitchSplashActivity.class).setup();
        // The cast only succeeds if the intent that SwitchSplashActivity started names
        // NativeExpressSplashActivity.
        return (NativeExpressSplashActivity) LaunchTest.start(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adUnsetGoesToGame() throws Exception {
        start();
        LaunchTest.assertWentToGame();
    }

    @Test
    public void adShownInContainerAndTapGoesToGame() throws Exception {
        LaunchTest.showAds();
        ViewGroup container = start().findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertNull(shadowOf(app).getNextStartedActivity());
        // In the GDT stub, both a tap and the timeout call onADDismissed, which leads to
        // goToMainActivity.
        container.getChildAt(0).performClick();
        LaunchTest.assertWentToGame();
    }

    @Test
    public void noNetworkGoesToGame() throws Exception {
        // Without a network, fetchAndShowIn calls onNoAD before any view is added.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LaunchTest.showAds();
        start();
        LaunchTest.assertWentToGame();
    }
}
