/*
 * Describes a committed content item: its description, content and link URIs, the underlying
 * object, and a permission request.
 */
package app.keyboard.commit;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    ClipDescription getDescription();

    Object getContentInfo();

    Uri getContentUri();

    Uri getLinkUri();

    void requestPermission();
}
