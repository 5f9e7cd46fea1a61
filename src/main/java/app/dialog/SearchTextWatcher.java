/*
 * Text watcher that acts only in onTextChanged, the other two callbacks being empty; the
 * constructor type picks the handler and the matching cast of target. Type 0 drives the add-item
 * sheet's search, showing the hint only while the text is empty and pushing each new text into the
 * view model's search query. Any other type shows the field's end drawable only for non-empty text
 * in a focused field.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import bindings.ViewBindingHolder;

import com.norravo.common.viewlib.ExtendedEditText;
import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public SearchTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Type 0 expects an AddItemControlBottomSheet target and every other type an
        // ExtendedEditText, or the cast throws ClassCastException.
        switch (this.type) {
            case 0:
                onChangedPrimary(charSequence, start, before, count);
                break;
            default:
                onChangedSecondary(charSequence, start, before, count);
                break;
        }
    }

    // Toggles the search hint and passes the query to the sheet's view model
    private void onChangedPrimary(CharSequence charSequence, int start, int before, int count) {
        AddItemControlBottomSheet sheet = (AddItemControlBottomSheet) target;
        ViewBindingHolder binding = sheet.binding;

        ((AppCompatTextView) binding.searchHint).setVisibility(
                charSequence != null && charSequence.length() == 0 ? View.VISIBLE : View.GONE);
        MutableStateFlow searchQuery = sheet.getViewModel().getSearchQuery();
        // A null sequence hides the hint and is published as an empty query.
        String query = charSequence != null ? charSequence.toString() : "";
        searchQuery.setValue(query);
    }

    // Shows the end drawable only while the field has text and focus
    private void onChangedSecondary(CharSequence charSequence, int start, int before, int count) {
        ExtendedEditText text = (ExtendedEditText) this.target;
        // Non-empty but unfocused leaves the drawables as they were; empty clears all four
        // compound drawables whatever the focus.
        if (charSequence.length() > 0) {
            if (text.isFocused()) {
                text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, text.endDrawable, null);
            }
        } else {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }
}
