package unnamed;

import java.util.HashMap;

/** JsonDataWriter's data fields as a map, so new JSONObject(new JsonDataFields(writer)) gives one object of them. */
public class JsonDataFields extends HashMap<String, Object> {
    public JsonDataFields(JsonDataWriter w) {
        put("width", w.width);
        put("height", w.height);
        put("startTime", w.startTime);
        put("endTime", w.endTime);
        put("enabled", w.enabled);
        put("headers", w.headers);
        put("flags", w.flags);
    }
}
