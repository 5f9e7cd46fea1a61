/*
 * Holds four shared JsonWriter instances, each built with null or LoadingState.INSTANCE and an RTL
 * flag; BidiFormatter.unicodeWrap uses three of them.
 */
package core.text;

import app.json.writer.JsonWriter;

public abstract class TextDirectionHeuristics2 {
    public static final JsonWriter LTR_FALLBACK = new JsonWriter( null, false);
    public static final JsonWriter RTL_FALLBACK = new JsonWriter( null, true);
    public static final JsonWriter FIRST_STRONG_LTR = new JsonWriter( LoadingState.INSTANCE, false);
    public static final JsonWriter FIRST_STRONG_RTL = new JsonWriter( LoadingState.INSTANCE, true);
}
