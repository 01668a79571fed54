/*
 * Pulls a post caption out of a JSON object by following edge_media_to_caption, then edges, then
 * the first edge's node and its text field.
 */
package app.task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaptionParser {

    public final String parseCaption(JSONObject object) {
        try {
            if (object.has("edge_media_to_caption")) {
                JSONObject caption = object.getJSONObject("edge_media_to_caption");
                if (caption.has("edges")) {
                    JSONArray edges = caption.getJSONArray("edges");
                    // An empty edges array, a missing key, or any JSONException (such as a node
                    // without text) all yield null, so callers must handle a null caption.
                    if (edges.length() != 0) {
                        JSONObject edge = edges.getJSONObject(0);
                        JSONObject node = edge.getJSONObject("node");
                        return node.getString("text");
                    }
                }
            } else return null;
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

}
