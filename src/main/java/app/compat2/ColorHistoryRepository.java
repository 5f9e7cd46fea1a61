/*
 * Packs many unrelated roles into one class: an int tag records the role, and the two untyped
 * slots, first and second, hold that role's parts. Each constructor or factory sets the tag and
 * fills the slots to match. Every method casts the slots without checking the tag, so a caller
 * must only call methods that fit the role it built; a mismatch throws ClassCastException. The
 * roles include a color history read from private preferences, a lazily fetched input method
 * manager for a view, per-holder list animation records, a per-class result cache around a
 * two-argument function, a call adapter, a stream reader, JSON-escaped option names and window
 * inset bounds.
 */
package app.compat2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorPickerData;
import com.elsanor.controlcenter.phone.ios.R;
import app.keyboard.view.ViewProvider;
import app.preference.UiHelper;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import com.google.firebase.crashlytics.internal.metadata.QueueFile;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import access.StoreAccessor;

import com.iab.omid.library.mmadbridge.adsession.CreativeType;
import com.iab.omid.library.mmadbridge.adsession.ImpressionType;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import cache.Cache;
import cache.Keyed;
import cache.ValueWrapper;

import calls.ExecutorCallback;

import retrofit2.Call;
import retrofit2.CallAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import colors.ColorCodec;


import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import helpers.AdImageHelper;

import holders.Holder;

import androidx.core.graphics.Insets;

import json.Escapes;

import listeners.ListenerOwner;

import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import results.ResultBox;
import kotlin.LazyKt;

import store.Store;

import kotlin.text.StringsKt;

// Holds two values whose meaning depends on the role given by {@code type}.
public final class ColorHistoryRepository implements ViewProvider, CallAdapter, QueueFile.ElementReader, Keyed {
    /**
     * Fixed for each instance. Only toString reads it, to print the bounds for tag 2.
     */
    public final int type;
    /**
     * In the int constructor with tag 14, both slots stay null.
     */
    public Object first;
    public Object second;

    public ColorHistoryRepository(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Tag 6. Keeps the context and its private preferences file named color_dialog, which
     * getHistory reads.
     */
    public ColorHistoryRepository(Context context) {
        this.type = 6;
        this.first = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("color_dialog", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        this.second = sharedPreferences;
    }

    /**
     * Tag 4. The slots are swapped compared with the parameter order: second holds the creative
     * type and first holds the impression type.
     */
    public ColorHistoryRepository(CreativeType creativeType, ImpressionType impressionType) {
        this.type = 4;
        this.second = creativeType;
        this.first = impressionType;
    }

    /**
     * Fills the slots from the tag alone. Tag 8 pairs a store with an accessor over it. Tag 10
     * sets up the holder-to-record map and the long-keyed holder list used by the animation
     * methods. Tag 14 leaves both slots null. Any other tag gets two holders created with 0.
     */
    public ColorHistoryRepository(int type) {
        this.type = type;
        switch (type) {
            case 8:
                {
                    // The store goes into first and is also handed to the accessor, so both slots
                    // refer to the same store.
                    Store store = (Store) (this.first = new Store(20));
                    this.second = new StoreAccessor(store, 19);
                    return;
                }
            case 10:
                this.first = new SimpleArrayMap();
                this.second = new LongSparseArray();
                return;
            case 14:
                return;
            default:
                this.first = new Holder(0);
                this.second = new Holder(0);
                return;
        }
    }

    /**
     * Tag 17. The function computes the values, and the concurrent map keeps one cache per class;
     * see invokeCached.
     */
    public ColorHistoryRepository(Function2 function2) {
        this.type = 17;
        this.first = function2;
        this.second = new ConcurrentHashMap<>();
    }

    public ColorHistoryRepository(EditText editText) {
        this.type = 7;
        this.first = editText;
        // The emoji helper adds its text watcher to the field and sets the shared emoji editable
        // factory, created once.
        this.second = new EmojiEditTextHelper(editText);
    }

    /**
     * Tag 0. The input method manager is looked up on the first getInputMethodManager call and
     * reused after that. NONE mode uses no locking, so first use should stay on one thread.
     */
    public ColorHistoryRepository(View view) {
        this.type = 0;
        this.first = view;
        this.second = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    /**
     * Tag 2. Converts the platform lower and upper bounds to compat insets, which toString prints.
     */
    public ColorHistoryRepository(WindowInsetsAnimation.Bounds bounds) {
        this.type = 2;
        this.first = Insets.toCompatInsets(bounds.getLowerBound());
        this.second = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Tag 15. The set compares members by identity, so two equal but distinct objects can both be
     * in it.
     */
    public ColorHistoryRepository(ListenerOwner listenerOwner) {
        this.type = 15;
        this.first = listenerOwner;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(IdentityHashMap())");
        this.second = set;
    }

    /**
     * Only the JavaScript-defined creative type is rejected; the impression type is not checked
     * here.
     */
    public static ColorHistoryRepository createAndroidVideoEvents(CreativeType creativeType, ImpressionType impressionType) {
        if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new ColorHistoryRepository(creativeType, impressionType);
    }

    /**
     * Tag 5. Inflates the layout with no parent and looks up the required image view; if it is
     * absent, throws with the view's resource name. The root is cast to ConstraintLayout and
     * stored in first, which getView returns.
     */
    public static ColorHistoryRepository inflateBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.mbridge_activity_videoview, null, false);
        int i = R.id.mbridge_reward_top_progress;
        AppCompatImageView imageView = (AppCompatImageView) UiHelper.findChildViewById(i, root);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) root;
        return new ColorHistoryRepository(5, constraintLayout, imageView);
    }

    // Encodes each name as a quoted, escaped JSON string and keeps both forms.
    public static ColorHistoryRepository optionsOf(String... names) {
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteString[] encoded = new ByteString[names.length];
            Buffer buffer = new Buffer();
            for (int index = 0; index < names.length; index++) {
                String name = names[index];
                String[] replacements = Escapes.replacements;
                // Byte 34 is the double quote, written before and after each name.
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int pos = 0; pos < length; pos++) {
                    char charAt = name.charAt(pos);
                    String replacement;
                    // ASCII characters go through the replacement table, where a null entry means
                    // the character is copied as is. Outside ASCII, only U+2028 and U+2029 are
                    // escaped, as the six-character text of their escape; every other character is
                    // copied.
                    if (charAt < '\u0080') {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Each unescaped run from last up to pos is copied in one write, then last
                    // moves past the escaped character.
                    if (last < pos) {
                        buffer.writeUtf8(name, last, pos);
                    }
                    buffer.writeUtf8(replacement);
                    last = pos + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(name, last, length);
                }
                buffer.writeByte(34);
                // The opening quote is read back and dropped, so each stored form holds the
                // escaped name plus its closing quote. Reading the rest empties the buffer for the
                // next name.
                buffer.readByte();
                encoded[index] = buffer.readByteString(buffer.size());
            }
            // Tag 13. First keeps a copy of the raw names and second holds the okio Options built
            // from the encoded forms, in the same order.
            return new ColorHistoryRepository(13, (String[]) names.clone(), Options.of(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clears bit 1 of the holder's record; a holder with no record is ignored.
     */
    public void clearPendingFlag(RecyclerView.ViewHolder holder) {
        InfoRecord info = (InfoRecord) ((SimpleArrayMap) this.first).get(holder);
        if (info == null) {
            return;
        }
        info.flags &= -2;
    }

    /**
     * Splits the history_key value on the pipe character into entries, then splits each entry on a
     * comma into an int and an encoded color. Entries that throw while parsing are dropped, and
     * equal results are reduced to their first occurrence. A missing or empty value gives an empty
     * list. For example, with a stored value of 5,C1|bad, the second entry fails Integer.parseInt
     * and is dropped; the first is kept only if C1 decodes.
     */
    public List getHistory() {
        String string = ((SharedPreferences) this.second).getString("history_key", "");
        List emptyList = EmptyList.INSTANCE;
        if (string != null && string.length() > 0) {
            try {
                emptyList = StringsKt.split(string, new String[]{"|"}, false, 0);
            } catch (Exception e) {
            }
            Iterable iterable = (Iterable) emptyList;
            ArrayList arrayList = new ArrayList();
            for (String str : (Iterable<String>) iterable) {
                ColorPickerData colorPickerData = null;
                try {
                    List split = StringsKt.split(str, new String[]{","}, false, 0);
                    colorPickerData = AdImageHelper.createColorData(Integer.parseInt((String) split.get(0)), ColorCodec.decode((String) split.get(1)));
                } catch (Exception e2) {
                }
                if (colorPickerData != null) {
                    arrayList.add(colorPickerData);
                }
            }
            return CollectionsKt.distinct(CollectionsKt.filterNotNull(arrayList));
        }
        return emptyList;
    }

    /**
     * Triggers the lazy lookup on the first call; only valid for tag 0.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.second).getValue();
    }

    /**
     * Returns preInfo for flag 4 or postInfo for flag 8, but only if that bit is set in the
     * holder's record, and clears the bit. A missing record or an unset bit returns null, and any
     * other flag that is set throws. For example, flags 12 with flag 4 returns preInfo and leaves
     * 8, so the record stays until the post info is also consumed.
     */
    public ItemHolderInfo consumeAnimationInfo(RecyclerView.ViewHolder holder, int flag) {
        SimpleArrayMap simpleArrayMap = (SimpleArrayMap) this.first;
        int indexOfKey = simpleArrayMap.indexOfKey(holder);
        if (indexOfKey < 0) {
            return null;
        }
        InfoRecord info = (InfoRecord) simpleArrayMap.valueAt(indexOfKey);
        if (info != null && (info.flags & flag) != 0) {
            int i = info.flags & (~flag);
            info.flags = i;
            ItemHolderInfo cVar = null;
            if (flag == 4) {
                cVar = info.preInfo;
            } else if (flag == 8) {
                cVar = info.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // 12 is 4|8. Once neither bit remains, the entry is removed, reset and passed to
            // the pool.
            if ((i & 12) == 0) {
                simpleArrayMap.removeAt(indexOfKey);
                info.flags = 0;
                info.preInfo = null;
                info.postInfo = null;
                InfoRecord.pool.release(
                        info
                );
            }
            return cVar;
        } else {
            return null;
        }
    }

    /**
     * Tag 5 role: the inflated root view.
     */
    @Override
    public View getView() {
        return (ConstraintLayout) this.first;
    }

    /**
     * Creates the entry through InfoRecord.obtain() when absent, then stores the post-layout info
     * and sets bit 8.
     */
    public void putAnimationInfo(RecyclerView.ViewHolder holder, ItemHolderInfo info) {
        SimpleArrayMap simpleArrayMap = (SimpleArrayMap) this.first;
        InfoRecord info2 = (InfoRecord) simpleArrayMap.get(holder);
        if (info2 == null) {
            // Records come from the pool that consumeAnimationInfo and removeAnimationInfo return
            // them to.
            info2 = InfoRecord.obtain();
            simpleArrayMap.put(holder, info2);
        }
        info2.postInfo = info;
        info2.flags |= 8;
    }

    /**
     * Copies value bytes from the stream into the byte array in first, starting at the offset held
     * in second[0]. The offset then advances by value, the requested count, and the stream is
     * closed even if the read throws. For example, offset 10 and value 4 fill bytes 10 to 13 and
     * leave the offset at 14.
     */
    @Override
    public void read(InputStream reader, int value) throws IOException {
        int[] iArr = (int[]) this.second;
        try {
            reader.read((byte[]) this.first, iArr[0], value);
            iArr[0] = value + iArr[0];
        } finally {
            reader.close();
        }
    }

    /**
     * Scans the long-keyed list from the end and removes the first entry identical to the holder,
     * then removes the holder's record, resets it and returns it to the pool.
     */
    public void removeAnimationInfo(RecyclerView.ViewHolder holder) {
        LongSparseArray arrayList = (LongSparseArray) this.second;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (holder == arrayList.valueAt(size)) {
                arrayList.removeAt(size);
                break;
            }
        }
        InfoRecord orDefault = (InfoRecord) ((SimpleArrayMap) this.first).remove(holder);
        if (orDefault != null) {
            orDefault.flags = 0;
            orDefault.preInfo = null;
            orDefault.postInfo = null;
            InfoRecord.pool.release(
                    orDefault
            );
        }
    }

    /**
     * Caches results per class and then per argument list. The class gets a Cache on first use,
     * and the arguments, each wrapped in ValueWrapper, form the key inside it. On a miss the
     * function runs, and a thrown error is stored as a failure result, so later calls with the
     * same key get that failure value back rather than a throw. putIfAbsent on both maps makes
     * racing callers share the first stored entry, although the function may run more than once.
     */
    @Override
    public Object invokeCached(KClass call, ArrayList args) {
        ConcurrentHashMap hashMap = (ConcurrentHashMap) this.second;
        Class klass = JvmClassMappingKt.getJavaClass(call);
        Object obj = hashMap.get(klass);
        if (obj == null) {
            obj = new Cache();
            Object existing = hashMap.putIfAbsent(klass, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        Cache cache2 = (Cache) obj;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(args, 10));
        for (KType argument : (ArrayList<KType>) args) {
            arrayList.add(new ValueWrapper(argument));
        }
        ConcurrentHashMap concurrentHashMap = cache2.values;
        Object obj3 = concurrentHashMap.get(arrayList);
        if (obj3 == null) {
            Object outcome;
            try {
                outcome = ((Function2) this.first).invoke(call, args);
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            ResultBox resultBox = new ResultBox(outcome);
            obj3 = concurrentHashMap.putIfAbsent(arrayList, resultBox);
            if (obj3 == null) {
                obj3 = resultBox;
            }
        }
        return ((ResultBox) obj3).value;
    }

    /**
     * Call adapter role: first holds the response type.
     */
    @Override
    public Type responseType() {
        return (Type) this.first;
    }

    /**
     * Only tag 2 has its own text form, listing the lower and upper insets.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return "Bounds{lower=" + ((Insets) this.first) + " upper=" + ((Insets) this.second) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * If second holds no executor, the call is returned unchanged; otherwise it is wrapped
     * together with the executor.
     */
    @Override
    public Object adapt(Call callback) {
        Executor executor = (Executor) this.second;
        return executor == null ? callback : new ExecutorCallback(executor, callback);
    }
}
