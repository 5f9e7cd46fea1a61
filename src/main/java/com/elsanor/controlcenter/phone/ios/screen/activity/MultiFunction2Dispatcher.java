/*
 * Packs several unrelated two-argument callbacks behind one Kotlin Function2. The index given at
 * construction selects the callback, and a single captured object is used whose type depends on
 * that index. Indices 0 and 1 forward to activity handlers, and 3 and 4 find the next delimiter
 * for splitting text. Indices 2, 5 and 6 forward the captured object and a Composer, and any other
 * index clamps a drag-driven angle. The caller must pair each index with a target of the matching
 * type, because every case casts it without a check.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import androidx.compose.runtime.MutableState;

import com.norravo.common.osview.view.OsSwitchView;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiFunction2Dispatcher implements Function2 {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex: an activity, a char array, a list of strings, a string, a
     * Function0, or a MutableState holding a number. A mismatch throws ClassCastException in
     * invoke.
     */
    public final Object target;

    public MultiFunction2Dispatcher(int delegate, int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    public MultiFunction2Dispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0: {
                // arg2 is cast to Integer and passed boxed; the handler's return value is returned
                // as is.
                return CustomControlActivity.onPreviewAddRequested(((CustomControlActivity) target), (ItemControl) arg1, (Integer) arg2);
            }
            case 1: {
                // Unboxing arg2 throws NullPointerException if the Boolean is null.
                return MainActivity.onVibrationToggled(((MainActivity) target), (OsSwitchView) arg1, ((Boolean) arg2).booleanValue());
            }
            case 2: {
                // arg2 is ignored; the captured target and the Composer are passed on, and Unit is
                // returned.
                androidx.work.y_2.b((h2.p_2) target, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                // Next match of any delimiter character, paired with its length of 1.
                CharSequence sequence = (CharSequence) arg1;
                int startIndex = (Integer) arg2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                int it = kotlin.text.StringsKt.indexOfAny(sequence, (char[]) target, startIndex, false);
                // A negative index means no delimiter remains, so null ends the search. Otherwise
                // the pair is (match position, length 1): "a,b" from 0 with [','] gives (1, 1).
                return it < 0 ? null : new Pair(Integer.valueOf(it), 1);
            }
            case 4: {
                // Next match of any delimiter string, paired with the matched delimiter's length.
                CharSequence sequence = (CharSequence) arg1;
                int startIndex = (Integer) arg2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Returns the earliest position at or after startIndex where any delimiter
                // matches, paired with that delimiter's length, or null when there is no match.
                Collection delimiters = (List) target;
                Pair delimiterAndMatch = null;
                // With exactly one delimiter, a plain indexOf search replaces the
                // position-by-position scan below.
                if (delimiters.size() == 1) {
                    Iterable iterable = delimiters;
                    Object single;
                    if (iterable instanceof List) {
                        List list = (List) iterable;
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        single = list.get(0);
                    } else {
                        Iterator iterator = iterable.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            throw new IllegalArgumentException("Collection has more than one element.");
                        }
                    }
                    String delimiter = (String) single;
                    // The search is case-sensitive; "a--b" with ["--"] from 0 finds index 1.
                    int delimiterIndex = kotlin.text.StringsKt.indexOf(sequence, delimiter, startIndex, false);
                    if (delimiterIndex >= 0) {
                        delimiterAndMatch = new Pair(Integer.valueOf(delimiterIndex), delimiter);
                    }
                } else {
                    // A negative start is raised to 0. The range runs to sequence.length()
                    // inclusive with step 1, so a start beyond the length gives an empty range and
                    // null.
                    int currentStartIndex = startIndex < 0 ? 0 : startIndex;
                    kotlin.ranges.IntProgression indices = new kotlin.ranges.IntRange(currentStartIndex, sequence.length());
                    int endInclusive = indices.getLast();
                    int increment = indices.getStep();
                    // Strings use String regionMatches, and other CharSequences use the generic
                    // comparison below; the scan is otherwise the same.
                    if (sequence instanceof String) {
                        int startIndex3 = currentStartIndex;
                        if ((increment <= 0 || startIndex3 > endInclusive) && (increment >= 0 || endInclusive > startIndex3)) {
                            delimiterAndMatch = null;
                        } else {
                            // At each position the delimiters are tried in list order and the
                            // first match wins, so order matters for overlapping delimiters. In
                            // "a;;b" from 0, [";;", ";"] gives (1, 2), while [";", ";;"] gives (1,
                            // 1).
                            while (true) {
                                Iterator iterator = ((Iterable) delimiters).iterator();
                                Object value = null;
                                while (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    String it2 = (String) element;
                                    if (kotlin.text.StringsKt.regionMatches(it2, 0, (String) sequence, startIndex3, it2.length(), false)) {
                                        value = element;
                                        break;
                                    }
                                }
                                String delimiter2 = (String) value;
                                if (delimiter2 != null) {
                                    delimiterAndMatch = new Pair(Integer.valueOf(startIndex3), delimiter2);
                                    break;
                                }

                                // The scan stops after testing the last index of the range and
                                // returns null when no delimiter matched anywhere.
                                if (startIndex3 == endInclusive) {
                                    delimiterAndMatch = null;
                                    break;
                                }

                                startIndex3 += increment;
                            }
                        }
                    } else {
                        int startIndex4 = currentStartIndex;
                        if ((increment > 0 && startIndex4 <= endInclusive) || (increment < 0 && endInclusive <= startIndex4)) {
                            while (true) {
                                Iterator iterator = ((Iterable) delimiters).iterator();
                                Object value2 = null;
                                while (iterator.hasNext()) {
                                    Object element2 = iterator.next();
                                    String it2 = (String) element2;
                                    if (kotlin.text.StringsKt.regionMatchesImpl(it2, 0, sequence, startIndex4, it2.length(), false)) {
                                        value2 = element2;
                                        break;
                                    }
                                }
                                String delimiter3 = (String) value2;
                                if (delimiter3 != null) {
                                    delimiterAndMatch = new Pair(Integer.valueOf(startIndex4), delimiter3);
                                    break;
                                }

                                if (startIndex4 == endInclusive) {
                                    delimiterAndMatch = null;
                                    break;
                                }

                                startIndex4 += increment;
                            }
                        } else {
                            delimiterAndMatch = null;
                        }
                    }
                }
                // The matched string is reduced to its length, so both delimiter cases return
                // (index, length) pairs.
                Pair<Integer, String> next = delimiterAndMatch;
                return next == null ? null : new Pair(next.getFirst(), ((String) next.getSecond()).length());
            }
            case 5: {
                // Passes on the captured string and the Composer; arg2 is ignored.
                com.bumptech.glide.d_2.d((String) target, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Passes on the captured Function0 and the Composer; arg2 is ignored.
                V9.b_2.c((Function0) target, (androidx.compose.runtime.Composer) arg1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg1;
                float dragAmount = (Float) arg2;
                Intrinsics.checkNotNullParameter(change, "change");
                MutableState it = (MutableState) target;
                // Adds the drag delta to the stored value and clamps the result to [-360, 0]. From
                // -350, a drag of -20 gives -360; from -5, a drag of 15 gives 0.
                it.setValue(kotlin.ranges.RangesKt.coerceIn(((Number) it.getValue()).floatValue() + dragAmount, -360.0f, 0.0f));
                return Unit.INSTANCE;
            }
        }
    }
}
