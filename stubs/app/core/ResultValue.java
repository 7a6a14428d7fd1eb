// Stand-in for Firebase Remote Config's ConfigContainer (com.google.firebase:firebase-config), not served here.
package app.core;

import org.json.JSONObject;

public final class ResultValue {
    public final JSONObject configs;

    public ResultValue(JSONObject configs) {
        this.configs = configs;
    }
}
