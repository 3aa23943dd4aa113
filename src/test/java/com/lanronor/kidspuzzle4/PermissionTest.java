/*
 * Uses the manifest that Robolectric loads to check that the app itself declares the permission
 * named by Manifest.permission.C2D_MESSAGE at signature protection, and that the app also requests
 * it.
 */
package com.lanronor.kidspuzzle4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest declares the permission that Manifest.permission names, and requests it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void appDeclaresAndRequestsItsSignatureLevelPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();

        // getPermissionInfo throws NameNotFoundException when no package declares the name, so a
        // missing declaration fails here.
        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(app.getPackageName(), permission.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());

        // Without GET_PERMISSIONS the returned PackageInfo leaves requestedPermissions unfilled.
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}
