/*
 * Builds attribute sets for the SignInButton and LoadingImageView styleables and reads them back
 * through the matching index constants. It checks that enum names map to their declared integers
 * and that string, float and boolean values come back as given.
 */
package com.lanronor.kidspuzzle4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R.styleable's arrays and indexes read the attributes given in a view's attribute set. */
@RunWith(RobolectricTestRunner.class)
public class StyleableTest {

    @Test
    public void signInButtonAndLoadingImageViewAttributesReadBack() {
        Application app = RuntimeEnvironment.getApplication();

        AttributeSet button = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "wide")
                .addAttribute(R.attr.colorScheme, "light")
                .addAttribute(R.attr.scopeUris, "https://localhost/scope")
                .build();
        // Each R.styleable index is a position in the array passed here, so an index works only
        // with its own styleable array.
        TypedArray a = app.obtainStyledAttributes(button, R.styleable.SignInButton);
        assertEquals(1, a.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(1, a.getInt(R.styleable.SignInButton_colorScheme, -1));
        assertEquals("https://localhost/scope", a.getString(R.styleable.SignInButton_scopeUris));
        a.recycle();

        AttributeSet image = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .build();
        a = app.obtainStyledAttributes(image, R.styleable.LoadingImageView);
        // adjust_height must map to 2 under the enum declared for imageAspectRatioAdjust; the
        // default of -1 marks an unresolved value.
        assertEquals(2, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        // A delta of 0 demands an exact match, which holds because 1.5 is exact in binary floating
        // point.
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0f), 0f);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        a.recycle();
    }
}
