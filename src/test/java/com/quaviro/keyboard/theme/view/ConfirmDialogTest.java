/*
 * Robolectric tests for ConfirmDialog's buttons: download must start a store view intent and leave
 * the dialog open, while cancel must close it.
 */
package com.quaviro.keyboard.theme.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.quaviro.keyboard.theme.Catsstay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets a fresh activity and
     * dialog.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final ConfirmDialog dialog = new ConfirmDialog(activity);

    @Test
    public void downloadOpensStoreLinkAndStaysOpen() {
        dialog.setPkgName("a.b");
        dialog.show();
        dialog.findViewById(R.id.dialog_download).performClick();
        // The shadow records the started intent instead of launching anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The referrer value is URL-encoded, so %3D and %26 stand for = and & inside it.
        assertEquals("market://details?id=a.b&referrer=utm_source%3D"
                + activity.getPackageName() + "%26utm_medium%3Dcpc", intent.getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void cancelDismisses() {
        dialog.show();
        dialog.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
