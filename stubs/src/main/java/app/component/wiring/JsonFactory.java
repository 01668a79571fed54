// Stand-in for the ad SDK's json factory.
package app.component.wiring;

import org.json.JSONObject;

public class JsonFactory extends Maker<JSONObject> {
    public JsonFactory(Object... in) {
        super(JSONObject::new, in);
    }
}
