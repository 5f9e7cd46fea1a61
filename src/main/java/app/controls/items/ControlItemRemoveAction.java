/*
 * A click callback for one control item in a ControlItemsHolder, with its action chosen by kind.
 * Kind 0 sends the item and its position to the holder's onItemAction while the holder is enabled.
 * Any other kind logs a remove click and, when the holder is enabled, removes the item. The slot
 * views from the item's position onward are cleared, later items are rebound one slot earlier, and
 * the item leaves the list. The holder then refreshes, and onListChanged receives a copy of the
 * new list.
 */
package app.controls.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a control item: edits it or removes it.
 */
public final class ControlItemRemoveAction implements Function1 {
  public final int kind;
  public final ControlItemsHolder adapter;

  public final ItemControl control;
  public final int position;

  /**
   * position is the item's index at the time the callback is built. The field is final, so it does
   * not follow later changes to the list.
   */
  public ControlItemRemoveAction(ControlItemsHolder adapter, ItemControl control, int position, int type) {
    this.kind = type;
    this.adapter = adapter;
    this.control = control;
    this.position = position;
  }

  @Override
  public final Object invoke(Object p) {
      int kind = this.kind;
      View it = (View) p;
      switch (kind) {
          case 0:
              Intrinsics.checkNotNullParameter(it, "it");
              if (this.adapter.enabled) {
                  Integer index = this.position;
                  this.adapter.onItemAction.invoke(this.control, index);
              }
              return Unit.INSTANCE;
          default:
              Intrinsics.checkNotNullParameter(it, "it");
              ControlItemsHolder this$0 = this.adapter;
              Context context = this$0.activity;
              ControlCenterUtils.logEvent(context, "click", "btn_remove", "customize_controllers_scr");
              if (this$0.enabled) {
                  // Clear the removed slot and every later one, rebind the later items one slot up, then drop the item.
                  ArrayList arrayList = this$0.slots;
                  int removedIndex = this.position;
                  // getOrNull returns null for an index beyond the slot list, so a missing slot is
                  // skipped instead of throwing.
                  ViewGroup viewGroup = (ViewGroup) CollectionsKt.getOrNull(arrayList, removedIndex);
                  if (viewGroup != null) {
                      viewGroup.removeAllViews();
                  }
                  for (int i = removedIndex + 1; i < this$0.items.size(); i++) {
                      ViewGroup viewGroup2 = (ViewGroup) CollectionsKt.getOrNull(arrayList, i);
                      if (viewGroup2 != null) {
                          viewGroup2.removeAllViews();
                      }
                  }
                  for (int next = removedIndex + 1; next < this$0.items.size(); next = next + 1) {
                      ItemControl item = (ItemControl) (Object) this$0.items.get(next);
                      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                      // Worked example: with items A, B, C, D and position 1, slots 1 to 3 are
                      // cleared, C is bound into slot 1 and D into slot 2, then B is removed,
                      // leaving A, C, D.
                      this$0.bindItem(item, next - 1, false);
                  }
                  // remove(control) drops the first element equal to the control. Rebinding must
                  // happen before this line, because the loops above read items at their old
                  // indices.
                  this$0.items.remove(control);
                  this$0.refresh(this$0.enabled);
                  // A new ArrayList is passed, so later changes to items do not alter the list the
                  // listener received.
                  ArrayList modItems = new ArrayList(this$0.items);
                  this$0.onListChanged.invoke(modItems);
              }
              return Unit.INSTANCE;
      }
    }
}
