/*
 * Checks that the application Robolectric builds from the manifest has the expected package name,
 * and that its label, theme, icon and banner match the app's own R constants.
 */
package com.lanronor.kidspuzzle4;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host loads the app from its manifest and resource package and creates the application. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsWithTheManifestsLabelIconBannerAndTheme() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();

        assertEquals("com.lanronor.kidspuzzle4", app.getPackageName());
        // The label is compared after it is resolved, so this passes whether the manifest gives
        // the text literally or by reference to app_name.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }
}
