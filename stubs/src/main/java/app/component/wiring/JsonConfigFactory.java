// Stand-in for the ad SDK's json config factory.
package app.component.wiring;

import org.json.JSONObject;

public class JsonConfigFactory extends Maker<JSONObject> {
    public JsonConfigFactory(Object... in) {
        super(JSONObject::new, in);
    }
}
