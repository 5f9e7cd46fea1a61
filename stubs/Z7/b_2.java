// Stand-in for an Open Measurement SDK internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package Z7;

import org.json.JSONException;
import org.json.JSONObject;

/** View-state JSON helpers: a builds the state of a rectangle. */
public final class b_2 {
    private b_2() {
    }

    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject state = new JSONObject();
        try {
            state.put("x", x);
            state.put("y", y);
            state.put("width", width);
            state.put("height", height);
        } catch (JSONException e) {
            android.util.Log.e("OMIDLIB", "Error with creating viewStateObject", e);
        }
        return state;
    }
}
