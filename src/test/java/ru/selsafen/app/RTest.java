/*
 * Walks every nested class of R by reflection and checks that each constant maps back to a
 * resource of the same type and name. Drawables and mipmaps are also loaded, and raw resources are
 * opened and closed, so an unreadable file fails the test.
 */
package ru.selsafen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void everyFieldIsTheResourceOfItsTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                String name = resources.getResourceEntryName(id);
                // R field names use underscores where resource names have dots; for example, a
                // name like a.b gives the field a_b.
                assertEquals(field.getName(), name.replace('.', '_'));
                // The reverse lookup by name, type and package must return the same id, which
                // catches a field whose nested class does not match its resource's type.
                assertEquals(id, resources.getIdentifier(name, type.getSimpleName(), "ru.selsafen.app"));
                if (type == R.drawable.class || type == R.mipmap.class) {
                    assertNotNull(resources.getDrawable(id, null));
                }
                if (type == R.raw.class) {
                    // The stream is closed at once; only the ability to open it is checked.
                    resources.openRawResource(id).close();
                }
            }
        }
    }
}
