/*
 * Holds one device's fields and turns them into a JSONObject on demand. toString builds a new
 * object on each call.
 */
package app.syleren;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One device of a group change request: its id, name and type, whether it is active, and whether
 * it belongs to the changed group. The request carries it as a JSON object (toString).
 */
public final class DeviceEntry {
    public final String deviceId;
    public final String name;
    public final String type;
    public final Boolean active;
    public final boolean selected;

    public DeviceEntry(String deviceId, String name, String type, Boolean active, boolean selected) {
        Checks.checkNotNullParameter(deviceId, "deviceId");
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(type, "type");
        this.deviceId = deviceId;
        this.name = name;
        this.type = type;
        this.active = active;
        this.selected = selected;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", deviceId);
            json.put("name", name);
            json.put("type", type);
            // A null active is put as JSONObject.NULL so the key is written with a null value;
            // org.json's put with a plain null would remove the key instead.
            json.put("activeDevice", active == null ? JSONObject.NULL : active);
            json.put("selected", selected);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }
}
