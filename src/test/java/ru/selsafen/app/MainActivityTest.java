/*
 * Robolectric test that starts whichever activity the package manager resolves as the app's launch
 * intent, then checks that activity's theme and title. It reads the window background attribute
 * from the running activity's theme and compares it with the app's color resource id. It also
 * compares the title with the app name string.
 */
package ru.selsafen.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsTheAppUnderAppTheme() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so the test follows whichever activity is
        // declared there.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launch component is not an Activity.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the lifecycle through to a resumed, visible activity.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        TypedValue background = new TypedValue();
        // With resolveRefs false the reference is kept, so background.data holds a resource id
        // rather than the resolved color.
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
        assertEquals(R.color.activityBackground, background.data);
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
    }
}
