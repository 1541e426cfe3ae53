/*
 * Robolectric tests for three helpers: a parcel round trip of ViewAttrs, CachingValueProvider
 * choosing between stored preferences and a fallback, and the JSON that JsonDataWriter writes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;
import com.drarivex.lib.ViewAttrs;
import java.io.*;
import java.nio.file.Files;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class HelperTypesTest {
    @Test
    public void viewAttrsSurviveAParcelRoundTrip() {
        Parcel in = Parcel.obtain(), out = Parcel.obtain();
        in.writeInt(7);
        // Writes the four floats 1.0 to 4.0 after the int, in the order the assertion expects them
        // back.
        for (float f = 1; f < 5; f++) in.writeFloat(f);
        // Rewinds so the constructor reads from the first int rather than from the end of the
        // written data.
        in.setDataPosition(0);
        new ViewAttrs(in).writeToParcel(out, 0);
        out.setDataPosition(0);
        ViewAttrs a = ViewAttrs.CREATOR.createFromParcel(out);
        assertEquals("7 1.0 2.0 3.0 4.0", a.viewType + " " + a.firstValue + " " + a.secondValue + " " + a.thirdValue + " " + a.fourthValue);
        assertEquals(3, ViewAttrs.CREATOR.newArray(3).length);
    }

    @Test
    public void cachingValueProviderReadsOnceElseAsksTheFallbackEachTime() {
        Context context = RuntimeEnvironment.getApplication();
        int[] calls = {0};
        // The array lets the lambda count its calls, so "fallback2" shows the fallback was asked a
        // second time.
        ValueProvider fallback = () -> "fallback" + ++calls[0];
        CachingValueProvider missing = new CachingValueProvider(context, fallback);
        assertEquals("fallback1", missing.getValue());
        context.getSharedPreferences("values", 0).edit().putString("value", "stored").commit();
        // The provider built before the write still falls back.
        assertEquals("fallback2", missing.getValue());
        // A provider built after the commit sees the stored value.
        assertEquals("stored", new CachingValueProvider(context, fallback).getValue());
    }

    @Test
    public void jsonDataWriterWritesItsFieldsAsOneObject() throws Exception {
        File file = File.createTempFile("writer", ".json");
        // The stream is closed before the file is read back.
        try (FileOutputStream out = new FileOutputStream(file)) {
            new JsonDataWriter(null, 640, 480, 10L, 20L, true, Collections.singletonMap("k", "v"), 3).write(out);
        }
        JSONObject j = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("640 480 10 20 true v 3", j.getInt("width") + " " + j.getInt("height") + " " + j.getLong("startTime") + " "
                + j.getLong("endTime") + " " + j.getBoolean("enabled") + " " + j.getJSONObject("headers").getString("k") + " " + j.getInt("flags"));
    }
}
