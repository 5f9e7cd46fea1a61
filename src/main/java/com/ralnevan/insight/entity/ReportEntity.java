// Stand-in for the crash-report SDK's report body, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** A crash report as JSON; the header goes under "header". */
public class ReportEntity {
    /**
     * getJson returns this same object, not a copy, so changes made through it show up in the
     * report.
     */
    private final JSONObject json = new JSONObject();

    public JSONObject getJson() {
        return this.json;
    }

    /**
     * Putting an existing key replaces its value; a JSONException from org.json is dropped, and
     * the key is then not stored.
     */
    public void put(String key, Object value) {
        try {
            this.json.put(key, value);
        } catch (JSONException ignored) {
            // a key is never null here and values are JSON types
        }
    }

    /**
     * Replaces any earlier header; header must not be null.
     */
    public void setHeader(Header header) {
        put("header", header.getJson());
    }
}
