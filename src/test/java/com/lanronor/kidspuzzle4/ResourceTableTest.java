/*
 * Walks the app's R class and two library R classes by reflection. For each nested type except
 * styleable, it checks that every int constant resolves to an entry with the same package, type
 * and entry name, then loads that entry through load. The total count pins the resource set, so
 * adding or removing a resource breaks the test.
 */
package com.lanronor.kidspuzzle4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every id of the app's R and of the two library R classes names a packaged resource that loads by its type. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void everyConstantOfTheThreeRClassesResolvesAndLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        int checked = 0;
        for (Class<?> r : new Class<?>[] {R.class, com.google.firebase.unity.app.R.class, com.google.firebase.unity.config.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // styleable holds int arrays and attribute indexes, not resource ids, so reading
                // its fields with getInt would fail.
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String what = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    // Library constants must also resolve under the app's package, not under a
                    // package of their own.
                    assertEquals(what, app.getPackageName(), res.getResourcePackageName(id));
                    assertEquals(what, type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(what, field.getName(), res.getResourceEntryName(id));
                    load(app, id, type.getSimpleName(), what);
                    checked++;
                }
            }
        }
        // Three R classes times 78 gives 234 constants; skipped styleable fields are not counted.
        assertEquals(3 * 78, checked);
    }

    /**
     * Color and integer reads carry no assertion, so they fail only by throwing when the value
     * cannot be read.
     */
    private static void load(Application app, int id, String type, String what) {
        Resources res = app.getResources();
        switch (type) {
            case "string":
                assertFalse(what, res.getString(id).isEmpty());
                break;
            case "color":
                res.getColor(id, null);
                break;
            case "integer":
                res.getInteger(id);
                break;
            case "drawable":
                assertNotNull(what, res.getDrawable(id, null));
                break;
            case "style":
                // The style is applied as a theme, and its windowFullscreen must resolve to true;
                // the false default fails any style without it.
                TypedArray a = new ContextThemeWrapper(app, id).getTheme()
                        .obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen});
                assertTrue(what, a.getBoolean(0, false));
                a.recycle();
                break;
            // attr and id entries have no value to load, so the name checks are their only test.
            case "attr":
            case "id":
                break;
            default:
                fail("unexpected resource type " + what);
        }
    }
}
