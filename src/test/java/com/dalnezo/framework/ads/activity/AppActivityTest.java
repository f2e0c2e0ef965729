/*
 * Robolectric tests of what AppActivity inherits from AbstractActivity: its lifecycle, the quit
 * dialog, vibration and toasts. JUnit builds a new test object for each test, so each test gets a
 * newly set-up activity from the controller field.
 */
package com.dalnezo.framework.ads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();

    @Test
    public void runsThroughItsLifecycleWithAnalytics() {
        // This test passes as long as pausing, stopping and destroying throw nothing; it makes no
        // assertions.
        controller.pause().stop().destroy();
    }

    @Test
    public void quitAsksAndCancelDismisses() {
        // quit is static; the activity the controller set up is already live when the dialog
        // appears.
        AbstractActivity.quit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the pending main-thread work so the dismissal has happened before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void vibrateSetsVibratorGoing() {
        AbstractActivity.vibrate(100);
        // myVibrator is a static field of AbstractActivity, read here directly through its shadow.
        assertTrue(shadowOf(AbstractActivity.myVibrator).isVibrating());
    }

    @Test
    public void showToastShowsText() {
        // showToast takes its Context as an argument, and here the activity passes itself.
        controller.get().showToast(controller.get(), "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
