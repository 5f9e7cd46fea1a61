/*
 * Default methods that turn the implementer's screen name and context into analytics events and
 * push them. Both return without doing anything when getContext gives null, so an implementer only
 * supplies those two values.
 */
package app.analytics;

import android.content.Context;

import com.quaravex.eventlog.lib.data.ActionEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.quaravex.eventlog.lib.data.ImpressionEvent;

public interface EventPusher {
     Context getContext();

     default void pushActionEvent(String action, String text) {
          if (getContext() == null) {
               return;
          }
          // The screen is recorded as the place of the action, the action argument as its type and
          // the text as its name.
          ActionEvent event = EventFactory.createActionEvent();
          event.setActionScreen(getScreen());
          event.setActionType(action);
          event.setActionName(text);
          event.push(getContext());
     }

     String getScreen();
     default void pushImpEvent() {
          if (getContext() == null) {
               return;
          }
          // An impression event has no other fields set here and uses the screen name itself as
          // its event name.
          ImpressionEvent event = new ImpressionEvent();
          event.setEventName(getScreen());
          event.push(getContext());
     }
}
