/*
 * invoke takes the full control list, the query and the excluded list, stores them on a new
 * instance, and runs invokeSuspend directly, returning the kept list. Titles are resolved through
 * the owner's app context, so the owner must be able to supply one. The result is a new list in
 * input order, and none of the inputs are changed.
 */
package app.controlcenter.main;

import com.elsanor.controlcenter.phone.ios.model.ItemControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Filters the controls by the search query and drops those already present in the excluded list.
public final class FilterControlsContinuation
        extends SuspendLambda
        implements Function4<Object, Object, Object, Object, Object> {
    public List items;
    public String query;
    public List excluded;
    public final ControlCenterViewModel owner;

    public FilterControlsContinuation(ControlCenterViewModel owner, Continuation completion) {
        super(4, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object items, Object query, Object excluded, Object completion) {
        FilterControlsContinuation success =
                new FilterControlsContinuation(this.owner, (Continuation) completion);
        success.items = (List) items;
        success.query = (String) query;
        success.excluded = (List) excluded;
        return success.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List filtered = this.items;
        String query = this.query;
        List excluded = this.excluded;
        // Only a truly empty query skips the text filter. A query of spaces still goes through it
        // and trims to an empty string, and every title contains the empty string, so every item
        // is kept.
        if (query.length() != 0) {
            ArrayList matches = new ArrayList();
            for (Object element : (Iterable) filtered) {
                ItemControl it = (ItemControl) element;
                String title = it.getTitle(owner.getAppContext());
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                // Both sides are trimmed and lowercased with Locale.ROOT, so matching ignores case
                // and surrounding spaces. For example, query " Wi " becomes "wi" and title "WiFi"
                // becomes "wifi", which contains it, so that control is kept.
                String trimmedTitle = StringsKt.trim((CharSequence) title).toString();
                Locale locale = Locale.ROOT;
                String lowerTitle = trimmedTitle.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
                // The query is normalized again for every item, and it gives the same result each
                // time.
                String lowerQuery = StringsKt.trim((CharSequence) query).toString().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                if (StringsKt.contains((CharSequence) lowerTitle, (CharSequence) lowerQuery, false)) {
                    matches.add(element);
                }
            }
            filtered = matches;
        }

        ArrayList kept = new ArrayList();
        // The label lets a match in either inner loop jump straight to the next control without
        // adding the current one.
        outer:
        for (Object element : (Iterable) filtered) {
            ItemControl it = (ItemControl) element;
            // The branch depends only on the candidate's type, and the excluded entry's type is
            // not checked in the class-name loop. A type 0 control is therefore dropped if any
            // excluded entry shares its class name, whatever that entry's type is.
            if (it.type == 0) {
                // Plain controls are matched by class name.
                for (ItemControl other : (Iterable<ItemControl>) excluded) {
                    // areEqual treats two null class names as equal, so such a pair also counts as
                    // a match.
                    if (Intrinsics.areEqual(it.className, other.className)) {
                        continue outer;
                    }
                }
            } else {
                // Special controls are matched by their type.
                for (ItemControl other : (Iterable<ItemControl>) excluded) {
                    if (it.type == other.type) {
                        continue outer;
                    }
                }
            }

            kept.add(element);
        }

        return kept;
    }
}
