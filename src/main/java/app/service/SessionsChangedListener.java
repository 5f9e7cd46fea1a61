/*
 * Passes each non-null list of active media sessions from MediaSessionManager to the service's
 * onActiveSessionsChanged. A null list is dropped, and an empty list is still passed on.
 */
package app.service;

import android.media.session.MediaSessionManager;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

import java.util.List;

public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final NotificationService service;

    public SessionsChangedListener(NotificationService notificationService) {
        this.service = notificationService;
    }

    @Override // android.media.session.MediaSessionManager.OnActiveSessionsChangedListener
    public final void onActiveSessionsChanged(List list) {
        if (list != null) {
            list.isEmpty();
            this.service.onActiveSessionsChanged(list);
        }
    }
}
