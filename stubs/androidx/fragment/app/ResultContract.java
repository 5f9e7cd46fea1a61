// Stand-in for AndroidX activity-result contracts that the minifier merged into one class, under the
// minified name the merged code calls. Kind 1 asks for one runtime permission (the permission name
// in, whether it is granted out), as ActivityResultContracts.RequestPermission does.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public ResultContract(int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.delegate = new ActivityResultContracts.RequestPermission();
        } else {
            // Any other kind throws in this stub, though the merged class it imitates serves
            // several contracts, one per kind.
            throw new IllegalArgumentException("Unknown result contract kind " + kind);
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return this.delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return this.delegate.getSynchronousResult(context, input);
    }
}
