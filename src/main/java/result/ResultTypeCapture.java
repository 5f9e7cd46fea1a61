/*
 * Gson's TypeToken reads Object from this subclass's generic superclass as the captured type.
 */
package result;

import com.google.gson.reflect.TypeToken;

public final class ResultTypeCapture extends TypeToken<Object> {
}
