/*
 * Callback through which an app list reports a pick together with its ItemIcon.
 */
package listener;

import com.elsanor.controlcenter.phone.ios.model.ItemIcon;

/** Told which app the user picked from an app list. */
public interface AppPickerListener {
    void onSelectedApp(boolean selected, ItemIcon itemIcon);
}
