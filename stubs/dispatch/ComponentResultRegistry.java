// Stand-in for an AndroidX Activity internal (the result registry of ComponentActivity with its
// bookkeeping, which the served ActivityResultRegistry keeps private), under the name the merged code calls.
package dispatch;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Request codes mapped to keys (idToKey), the callback registered per key (slots), raw results kept
 * for keys without a callback (stored), parsed results kept likewise (latent), and the keys launched
 * and still waiting for a result (pending).
 */
public class ComponentResultRegistry {
    /** The callback and contract registered under one key. */
    public static final class Record {
        public final ActivityResultCallback<Object> callback;
        public final ActivityResultContract<?, ?> contract;

        public Record(ActivityResultCallback<Object> callback, ActivityResultContract<?, ?> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public final Map<Integer, String> idToKey = new HashMap<>();
    public final Map<String, Record> slots = new HashMap<>();
    public final Bundle stored = new Bundle();
    public final Map<String, Object> latent = new HashMap<>();
    public final ArrayList<String> pending = new ArrayList<>();

    /** Delivers a raw activity result for the request code; false when the code is unknown. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = this.idToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Record record = this.slots.get(key);
        if (record == null || record.callback == null || !this.pending.contains(key)) {
            // Kept until a callback is registered for the key.
            this.latent.remove(key);
            this.stored.putParcelable(key, new ActivityResult(resultCode, data));
        } else {
            record.callback.onActivityResult(record.contract.parseResult(resultCode, data));
            this.pending.remove(key);
        }
        return true;
    }
}
