package unnamed;

import java.io.FileOutputStream;
import java.util.Map;

import org.json.JSONObject;

public class JsonDataWriter implements DataSource.Writer {

    public final Map headers;
    public final int height;
    public final DataSource source;

    public final int width;
    public final boolean enabled;
    public final long endTime;
    public final int flags;
    public final long startTime;

    public JsonDataWriter(DataSource source, int width, int height, long startTime, long endTime, boolean enabled, Map headers, int flags) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.headers = headers;
        this.flags = flags;
    }

    @Override
    public void write(FileOutputStream faos) throws Exception {
        // Writes the JSON text built from new JsonDataFields(this). getBytes uses the platform default
        // charset, which on Android is UTF-8. The stream is not closed here.
        faos.write(new JSONObject(new JsonDataFields(this)).toString().getBytes());
    }
}
