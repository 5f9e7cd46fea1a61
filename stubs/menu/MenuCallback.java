// Stand-in for AppCompat's two menu callbacks (MenuPresenter.Callback and MenuBuilder.Callback), under the
// merged name the merged code calls.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/** Told of a menu's sub-menus and closing (presenter side) and of item selection and mode changes (menu side). */
public interface MenuCallback extends MenuPresenter.Callback, MenuBuilder.Callback {
}
