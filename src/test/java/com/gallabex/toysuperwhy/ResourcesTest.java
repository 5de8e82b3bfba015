/*
 * Checks under Robolectric that each generated drawable and raw resource id maps back to its R
 * field name and loads. Drawables must yield a Drawable and include the launcher icon; raw
 * resources must stream exactly the bytes of their source file. Both tests reflect over the R
 * classes, so new resources are covered without editing them.
 */
package com.gallabex.toysuperwhy;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void drawablesLoadUnderTheirNames() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // R fields are static ints, hence getInt(null).
            assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
            assertNotNull(resources.getDrawable(field.getInt(null), null));
        }
        assertEquals(R.drawable.ic_launcher, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
    }

    @Test
    public void rawResourcesOpenWithTheirFilesBytes() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
            // The dot after the name keeps a resource from matching files of another resource that
            // shares its prefix.
            File[] file = new File("src/main/res/raw").listFiles((dir, name) -> name.startsWith(field.getName() + "."));
            try (InputStream in = resources.openRawResource(field.getInt(null))) {
                // Only the first match is compared; with no match, file[0] throws and the test
                // fails.
                assertArrayEquals(Files.readAllBytes(file[0].toPath()), in.readAllBytes());
            }
        }
    }
}
