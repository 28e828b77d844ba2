package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import parsing.BadJsonException;

/** The app's one Gson; text that is not the JSON asked for ends in a BadJsonException. */
public final class GsonProvider {
    private static final GsonProvider INSTANCE = new GsonProvider();

    private final Gson gson = new Gson();

    public static GsonProvider getGson() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new BadJsonException(e);
        }
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
