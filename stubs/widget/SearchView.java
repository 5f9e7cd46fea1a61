// Stand-in for AppCompat's SearchView.SearchAutoComplete as its show-keyboard runnable sees it: the served
// class keeps the pending show-soft-input flag (h) private.
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** Holder of the search text field stand-in. */
public final class SearchView {
    private SearchView() {
    }

    /** The search text field; h is set while a request to show the soft keyboard is pending. */
    public static class SearchAutoComplete extends AppCompatAutoCompleteTextView {
        /**
         * Nothing here sets or clears h; AppCompat's field manages the flag itself.
         */
        public boolean h;

        public SearchAutoComplete(Context context) {
            super(context);
        }

        public SearchAutoComplete(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
