/*
 * Packs many unrelated helpers into one class: the constructor chosen fixes an integer type and
 * fills the two untyped slots, source and helper, with the objects that role needs. Each method
 * later casts those slots back to the types it expects, with no check of type. Calling a method
 * that does not match how the instance was built fails with ClassCastException. Roles include
 * word-boundary search over text, swipe dragging through a controller and tracker, history and
 * lock screen database access, a per-class serializer cache, child bounds checks, and a registry
 * of entries grouped by key.
 */
package app.components

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.W_2
import androidx.recyclerview.widget.u0_2
import androidx.compose.animation.core.AnimationEndReason
import animation.AnimationState
import binding.RootBinding
import caching.StoreCache
import collection.ArrayVector
import com.norravo.common.viewlib.wallpaper.database.LockScreenDatabase_Impl
import com.elsanor.calculator.data.source.local.db.SiliconeCalculatorDatabase_Impl
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import converters.Converters
import dbutil.CursorColumns
import decoding.BufferedStream
import decoding.DecodeCallbacks
import entity.HistoryEntry
import flow.FlowSource
import flow.Flows
import history.HistoryDao
import history.RemoveEntryCallable
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import jvm.ClassMapping
import app.model.LockScreenItem
import app.units.Calculation
import app.history.HistoryEntity
import modifier.ChainNode
import node.DelegatingChainNode
import node.NodeState
import node.NodeUtils
import node.PositionAwareNode
import node.TreeNode
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import reflect.ClassRef
import registry.RegistryEntry
import app.task.TaskRunner as ReportCallable
import reporting.ReportSource
import serialization.Serializer
import serializers.CacheEntry
import serializers.SerializerCache
import statements.CountedStore
import statements.QueryStatement
import statements.SharedStatement
import storage.BoundQuery
import storage.Transactions
import com.bumptech.glide.util.ExceptionPassthroughInputStream as ErrorCapturingStream
import swipe.DragTracker
import swipe.SwipeController
import swipe.SwipeState
import text.BoundaryFinder
import java.text.BreakIterator as SegmentIterator
import widget.SwipeItemView

class ComponentHelper : SwipeState, RootBinding, BoundaryFinder, SuccessContinuation<Boolean?, Any?>, DecodeCallbacks, SerializerCache {
    /**
     * After construction, only root (4) and toString (15) read this value; every other method
     * relies on the caller having used the matching constructor.
     */
    @JvmField
    val type: Int
    /**
     * Primary object for the role, for example the CharSequence searched by the boundary methods,
     * the DragTracker, the DAO or database, or the ordered key list; its real type follows only
     * from how the instance was built.
     */
    @JvmField
    var source: Any? = null
    /**
     * Companion object to source, for example the BreakIterator, the SwipeController, the
     * concurrent serializer map or the map of entry lists; methods cast it without checking.
     */
    @JvmField
    var helper: Any? = null

    /**
     * Bare type codes: 5 gets a CountedStore of 15 wrapped in a StoreCache, 12 leaves both slots
     * null, 13 gets the key list and map used by getOrAddEntries and getResourceClasses, and any
     * other code gets a 16-slot ArrayVector of tree nodes with helper left null.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            5 -> {
                // The store is kept in source and is also handed to the StoreCache placed in
                // helper.
                val store = CountedStore(15)
                source = store
                helper = StoreCache(store, 15)
            }
            12 -> {
            }
            13 -> {
                source = ArrayList<String>()
                helper = HashMap<String, MutableList<Any>>()
            }
            else -> {
                source = ArrayVector(arrayOfNulls<TreeNode>(16))
            }
        }
    }

    /**
     * Sets any type code with any pair of slot objects. No other constructor stores a CharSequence
     * with a BreakIterator, a view for root, or the animation pair for toString, so those roles
     * are built only this way.
     */
    constructor(type: Int, source: Any?, helper: Any?) {
        this.type = type
        this.source = source
        this.helper = helper
    }

    /**
     * Swipe role: helper is the controller whose state release and handleMotion switch, and source
     * is a fresh DragTracker that each handleMotion call updates.
     */
    constructor(e: SwipeController) {
        type = 1
        helper = e
        source = DragTracker()
    }

    /**
     * Serializer cache role: source is the factory that get calls on a miss, and helper is the
     * concurrent map keyed by Java class.
     */
    constructor(k: (ClassRef) -> Serializer?) {
        type = 16
        source = k
        helper = ConcurrentHashMap<Class<*>, CacheEntry>()
    }

    /**
     * Bounds role: a single helper object is created here and reused by findViewInBounds and
     * isViewInBounds, which overwrite its fields on every test.
     */
    constructor(context: W_2) {
        type = 9
        source = context
        val helperObj = u0_2()
        // Starts with no flag set; each later test writes its own value into a before calling a().
        helperObj.a = 0
        helper = helperObj
    }

    /**
     * Only helper is set; source stays null for this role.
     */
    constructor(k: ReportSource) {
        type = 8
        helper = k
    }

    /**
     * Lock screen role: source holds the database that findByLockId queries, and helper holds a
     * Converters instance.
     */
    constructor(context: LockScreenDatabase_Impl) {
        type = 0
        helper = Converters(8)
        source = context
        LockScreenItemInsertAdapter(this, context)
        SharedStatement(context, 1)
        SharedStatement(this, context)
        QueryStatement(context, 20)
    }

    /**
     * Crashlytics role: then submits its work through the controller kept in helper; source keeps
     * the task passed in.
     */
    constructor(map: CrashlyticsController, subscribeResult: Task<*>) {
        type = 10
        helper = map
        source = subscribeResult
    }

    /**
     * History role: source is the DAO that removeEntry and saveExpressionHistory use, and helper
     * wraps its observeAll stream in a FlowSource.
     */
    constructor(c: HistoryDao) {
        type = 14
        source = c
        helper = FlowSource(c.observeAll(), 1)
    }

    /**
     * Returns the next boundary after start that is followed by a non-whitespace character,
     * skipping boundaries that sit before spaces. Example: in "ab  cd" with a word iterator, from
     * 0 the boundary 2 precedes a space, so the loop moves on to 4 and returns it. -1 is
     * BreakIterator's DONE value.
     */
    public override fun nextStart(start: Int): Int {
        var i = start
        while (true) {
            i = (helper as SegmentIterator).following(i)
            if (i == -1) {
                return -1
            }
            val text = source as CharSequence
            // A boundary at the very end has no character after it to start a word, and reading
            // text[i] there would be out of range, so the search ends with -1.
            if (i == text.length) {
                break
            }
            if (!Character.isWhitespace(text[i])) {
                return i
            }
        }
        return -1
    }

    public override fun root(): View {
        return if (type == 4) (source as CardView)
        else (source as ConstraintLayout)
    }

    /**
     * Walks back to the nearest earlier boundary whose following character is not whitespace.
     * Example: in "ab  cd" from 6, preceding gives 4, text[4] is 'c', so 4 is returned.
     */
    public override fun previousStart(i: Int): Int {
        var j = i
        do {
            j = (helper as SegmentIterator).preceding(j)
            if (j == -1) {
                return -1
            }
        } while (Character.isWhitespace((source as CharSequence)[j]))
        return j
    }

    /**
     * Finds the next boundary whose preceding character is not whitespace, which marks a word end.
     * Example: in "ab  cd" from 2, boundary 4 follows a space, so the loop moves on to 6 and
     * returns it.
     */
    public override fun nextEnd(i: Int): Int {
        var j = i
        do {
            j = (helper as SegmentIterator).following(j)
            if (j == -1) {
                return -1
            }
        } while (Character.isWhitespace((source as CharSequence)[j - 1]))
        return j
    }

    /**
     * Walks back to the nearest earlier word end. Example: in "ab  cd" from 6, boundary 4 follows
     * a space and is skipped, then 2 follows 'b' and is returned.
     */
    public override fun previousEnd(i: Int): Int {
        var j = i
        do {
            j = (helper as SegmentIterator).preceding(j)
            // Boundary 0 has no character before it to end a word, and text[j - 1] would be index
            // -1, so it counts as not found.
            if (j == -1 || j == 0) {
                return -1
            }
        } while (Character.isWhitespace((source as CharSequence)[j - 1]))
        return j
    }

    /**
     * Sets the controller to its idle state and only then calls enter with the state it replaced,
     * so the controller already reports idle while enter runs; false is returned in every case.
     */
    public override fun release(): Boolean {
        var controller = helper as SwipeController
        var currentState = controller.state
        var finalState = controller.idleState
        controller.state = finalState
        finalState.enter(currentState)
        return false
    }

    /**
     * Looks up a serializer by the Java class behind classId. On a miss, it calls the factory in
     * source and inserts with putIfAbsent, so two threads that miss together may both call the
     * factory, yet both return the same stored entry.
     */
    public override fun get(classId: ClassRef): Serializer? {
        var cache = helper as ConcurrentHashMap<Class<*>, CacheEntry>
        var key = ClassMapping.javaClassOf(classId)
        var result = cache.get(key)
        if (result == null) {
            var descriptor = (source as ((ClassRef) -> Serializer?)).invoke(classId)
            var kBody = CacheEntry(descriptor)
            // A non-null result means another thread inserted first; returning that entry keeps
            // all callers on one cached instance.
            var existing = cache.putIfAbsent(key, kBody)
            if (existing == null) {
                return kBody.serializer
            } else {
                return existing.serializer
            }
        }
        return result.serializer
    }

    /**
     * Sets markLimit to the current buffer length while holding the stream's own monitor, so code
     * that synchronizes on the same stream sees the update as one step.
     */
    public override fun onBoundsRead() {
        var source = source as BufferedStream
        synchronized(source) {
            source.markLimit = source.buffer.size
        }
    }

    // Removes the stored history entry that matches the given calculation, if any.
    public suspend fun removeEntry(calculation: Calculation) {
        // Reads a single list from observeAll through Flows.first; a null list leaves match null,
        // and nothing is removed.
        var entries = Flows.first((source as HistoryDao).observeAll()) as List<*>?
        var match: HistoryEntry? = null
        if (entries != null) {
            for (item in entries) {
                var entry = item as HistoryEntry
                // An entry matches only when both expression and result are equal; only the first
                // match is removed, even if duplicates exist.
                if (entry.expression == calculation.expression && entry.result == calculation.result) {
                    match = entry
                    break
                }
            }
        }
        if (match != null) {
            var dao = source as HistoryDao
            // The delete runs through Transactions.execute on the DAO's database, identifying the
            // row by the matched entry's id.
            Transactions.execute(dao.database as SiliconeCalculatorDatabase_Impl, RemoveEntryCallable(dao, match.id))
        }
    }

    // Stores a finished calculation or conversion in the history.
    public suspend fun saveExpressionHistory(entity: HistoryEntity) {
        var dao = source as HistoryDao
        // The insert runs inside Transactions.execute on the DAO's database, passing the entity's
        // fields to insert in this exact order.
        Transactions.execute(dao.database, Callable {
            dao.insert(entity.equation, entity.result, entity.type, entity.baseUnit, entity.destinationUnit, entity.objectiveId)
        })
    }

    /**
     * Handles one drag event. A different pointer resets to idle. A failed tracker update ignores
     * the event. Reaching the configured limit clamps the view and switches to the settle state.
     * Otherwise the view follows the drag and velocity is updated. Every path returns true, so the
     * event is always consumed.
     */
    public override fun handleMotion(event: MotionEvent): Boolean {
        var controller = helper as SwipeController
        // Only the pointer id stored in config may drive the swipe; any other id resets to idle in
        // the same way release does.
        if (controller.config.pointerId != event.getPointerId(0)) {
            var current = controller.state
            var finalState = controller.idleState
            controller.state = finalState
            finalState.enter(current)
            return true
        }
        var view = controller.target.view as SwipeItemView
        var state = source as DragTracker
        // When update returns false, the view is left where it is and the event is still consumed.
        if (!state.update(view, event)) {
            return true
        }
        var dx = state.delta
        var swipeout = state.swipingOut
        var input = controller.config
        var mIsLeft = input.fromStart
        // Movement is damped when dragging in the direction of the current side.
        var factor = if (swipeout == mIsLeft) 3f else 1f
        // Example: a delta of 30 with factor 3 and startX 100 gives deltaX 110; with factor 1 it
        // gives 130.
        var deltaX = dx / factor + state.startX
        var allowSwipeAll = input.fromStart
        var swipeenable = swipeout
        // Clamping needs fromStart with no swipe-out and deltaX at or below limit, or no fromStart
        // with swipe-out and deltaX at or above limit. Example: fromStart, not swiping out, limit
        // 0 and deltaX -5 clamps the view to 0.
        if ((allowSwipeAll && !swipeenable && deltaX <= input.limit) || (!allowSwipeAll && swipeenable && deltaX >= input.limit)) {
            var targetX = input.limit
            view.setTranslationX(targetX)
            // Moves the event's x onto the limit by the same amount the view was clamped, so later
            // handlers see the pointer at the limit rather than beyond it.
            event.offsetLocation(targetX - event.getX(0), 0f)
            var current = controller.state
            var frozen = controller.settleState
            controller.state = frozen
            frozen.enter(current)
            return true
        }
        // While dragging freely, the parent is asked not to intercept the following touch events,
        // so it does not take over the gesture.
        if (view.getParent() != null) {
            view.getParent().requestDisallowInterceptTouchEvent(true)
        }
        // Time from the oldest batched sample to this event, in milliseconds; with no history dt
        // is 0 and velocity keeps its previous value.
        var dt = if (event.getHistorySize() > 0) event.getEventTime() - event.getHistoricalEventTime(0) else 0L
        if (dt > 0L) {
            // Velocity is damped by the same factor as position. Example: dx 30, factor 3 and dt 5
            // give 2 per millisecond.
            controller.velocity = dx / factor / dt
        }
        view.setTranslationX(deltaX)
        return true
    }

    /**
     * Rethrows any exception the wrapping stream captured while the image was read; a decoded
     * bitmap is put back into the pool first, so it is not lost when the decode is treated as
     * failed.
     */
    @Throws(IOException::class)
    public override fun onDecoded(context: BitmapPool, imageId: Bitmap?) {
        var stream = helper as ErrorCapturingStream
        var err = stream.exception
        if (err != null) {
            if (imageId != null) {
                context.put(imageId)
            }
            throw err
        }
    }

    /**
     * Scans children from fromChild toward toChild, excluding toChild, testing each with the flag
     * sets in the last two arguments. A child passing the first set is returned at once; otherwise
     * the last child passing the second set is returned, or null if none. A flag set of 0 skips
     * that test.
     */
    public fun findViewInBounds(
        fromChild: Int,
        toChild: Int,
        fullPosSpanCacheSpanIdHashValue: Int,
        startIndexOfPadding: Int,
    ): View? {
        var childsLayoutManager = source as W_2
        var parentStart = childsLayoutManager.d()
        var parentEnd = childsLayoutManager.c()
        // Example: fromChild 5 and toChild 2 step by -1 and visit 5, 4 and 3; equal arguments
        // visit nothing and return null.
        var preferredBoundsFlag = if (toChild > fromChild) 1 else -1
        var trouble: View? = null
        var i = fromChild
        while (i != toChild) {
            var child = when (childsLayoutManager.a) {
                0 -> childsLayoutManager.b.F(i)
                else -> childsLayoutManager.b.F(i)
            }
            var childStart = childsLayoutManager.b(child)
            var childEnd = childsLayoutManager.a(child)
            var helper = helper as u0_2
            // The shared helper is refilled with the four values read above for each child before
            // testing, because earlier calls leave their values behind.
            helper.b = parentStart
            helper.c = parentEnd
            helper.d = childStart
            helper.e = childEnd
            if (fullPosSpanCacheSpanIdHashValue != 0) {
                helper.a = fullPosSpanCacheSpanIdHashValue
                // The first flag set wins: a match returns at once, even if an earlier child
                // already matched the second set.
                if (helper.a()) {
                    return child
                }
            }
            if (startIndexOfPadding != 0) {
                helper.a = startIndexOfPadding
                if (helper.a()) {
                    trouble = child
                }
            }
            i += preferredBoundsFlag
        }
        return trouble
    }

    /**
     * Returns the first lock screen item whose lockId matches the bound long through LIKE, or null
     * if no row matches. The finally block closes the cursor and releases the statement even if
     * reading a column throws.
     */
    public fun findByLockId(lockIdNotify: Long): LockScreenItem? {
        var statement = BoundQuery.acquire(1, "SELECT * FROM lockscreenitem WHERE lockId LIKE ?")
        statement.bindLong(1, lockIdNotify)
        var db = source as LockScreenDatabase_Impl
        db.assertNotSuspendingTransaction()
        var cursor = db.query(statement)
        try {
            // Column indexes are looked up once by name, so the reads below do not depend on the
            // column order that SELECT * returns.
            var idTodoPK = CursorColumns.columnIndexOf(cursor, "lockId")
            var colorNumber = CursorColumns.columnIndexOf(cursor, "color")
            var fontOrder = CursorColumns.columnIndexOf(cursor, "font")
            var widgetsColor = CursorColumns.columnIndexOf(cursor, "widgets")
            var wallpaperNormalUrl = CursorColumns.columnIndexOf(cursor, "pathwallpapernormal")
            var wallpaperBlurUrl = CursorColumns.columnIndexOf(cursor, "pathwallpaperblur")
            var wallpaperHomeNormal = CursorColumns.columnIndexOf(cursor, "path_wallpaper_home")
            var wallpaperHomeBlur = CursorColumns.columnIndexOf(cursor, "path_wallpaper_home_blur")
            var wallpaperHomeType = CursorColumns.columnIndexOf(cursor, "wallpaper_home_type")
            var wallpaperHomeColor = CursorColumns.columnIndexOf(cursor, "wallpaper_home_color")
            var wallpaperHomeBlurMore = CursorColumns.columnIndexOf(cursor, "wallpaper_home_blur")
            var wallpaperHomeOriginalUrl = CursorColumns.columnIndexOf(cursor, "wallpaper_home_original_path")
            var formatDate = CursorColumns.columnIndexOf(cursor, "formatdate")
            var wallpaperEmojis = CursorColumns.columnIndexOf(cursor, "wallpaper_emojis")
            var wallpaperColor = CursorColumns.columnIndexOf(cursor, "wallpaper_color")
            var wallpaperAlpha = CursorColumns.columnIndexOf(cursor, "wallpaper_alpha")
            var wallpaperType = CursorColumns.columnIndexOf(cursor, "wallpaper_type")
            var wallPaperPosition = CursorColumns.columnIndexOf(cursor, "wallpaper_position")
            var wallpaperIsAlbum = CursorColumns.columnIndexOf(cursor, "is_fold_out")
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                var lockID = cursor.getLong(idTodoPK)
                // Nullable text columns are checked with isNull first, mapping SQL NULL to null
                // explicitly.
                var color = if (cursor.isNull(colorNumber)) {
                    null
                } else {
                    cursor.getString(colorNumber)
                }
                var stringValur = cursor.getInt(fontOrder)
                // List columns are stored as text and turned into lists by Converters.toList,
                // which receives null for a NULL column.
                var widgetsArray = Converters.toList(
                    if (cursor.isNull(widgetsColor)) {
                        null
                    } else {
                        cursor.getString(widgetsColor)
                    }
                )
                var pathWallpaperNormal = if (cursor.isNull(wallpaperNormalUrl)) {
                    null
                } else {
                    cursor.getString(wallpaperNormalUrl)
                }
                var pathWallpaperBlur = if (cursor.isNull(wallpaperBlurUrl)) {
                    null
                } else {
                    cursor.getString(wallpaperBlurUrl)
                }
                var wallpaperHomeNormal = if (cursor.isNull(wallpaperHomeNormal)) {
                    null
                } else {
                    cursor.getString(wallpaperHomeNormal)
                }
                var wallpaperHomeBlur = if (cursor.isNull(wallpaperHomeBlur)) {
                    null
                } else {
                    cursor.getString(wallpaperHomeBlur)
                }
                var wallpaperHomeType = cursor.getInt(wallpaperHomeType)
                var wallpaperHomeColor = if (cursor.isNull(wallpaperHomeColor)) {
                    null
                } else {
                    cursor.getString(wallpaperHomeColor)
                }
                // Flag columns are stored as integers, and any non-zero value reads as true.
                var wallpaperHomeBlurMore = cursor.getInt(wallpaperHomeBlurMore) != 0
                var wallpaperHomeOriginalUrl = if (cursor.isNull(wallpaperHomeOriginalUrl)) {
                    null
                } else {
                    cursor.getString(wallpaperHomeOriginalUrl)
                }
                var formatDate = cursor.getInt(formatDate)
                var wallpaperEmojis = Converters.toList(
                    if (cursor.isNull(wallpaperEmojis)) {
                        null
                    } else {
                        cursor.getString(wallpaperEmojis)
                    }
                )
                var wallpaperColor = if (cursor.isNull(wallpaperColor)) {
                    null
                } else {
                    cursor.getString(wallpaperColor)
                }
                var wallpaperAlpha = cursor.getInt(wallpaperAlpha)
                var wallpaperType = cursor.getInt(wallpaperType)
                var wallPaperPosition = cursor.getInt(wallPaperPosition)
                var wallpaperIsAlbum = cursor.getInt(wallpaperIsAlbum) != 0
                // Arguments are positional and follow the column lookup order; several neighbours
                // share a type, so reordering either side would silently swap values.
                return LockScreenItem(
                    lockID,
                    color,
                    stringValur,
                    widgetsArray,
                    pathWallpaperNormal,
                    pathWallpaperBlur,
                    wallpaperHomeNormal,
                    wallpaperHomeBlur,
                    wallpaperHomeType,
                    wallpaperHomeColor,
                    wallpaperHomeBlurMore,
                    wallpaperHomeOriginalUrl,
                    formatDate,
                    wallpaperEmojis,
                    wallpaperColor,
                    wallpaperAlpha,
                    wallpaperType,
                    wallPaperPosition,
                    wallpaperIsAlbum,
                )
            }
            return null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    @Synchronized
    public fun getOrAddEntries(string: String): MutableList<Any> {
        var seenPackages = source as ArrayList<String>
        // The list keeps the order of first registration without duplicates; getResourceClasses
        // walks keys in this order.
        if (!seenPackages.contains(string)) {
            seenPackages.add(string)
        }
        var helper = helper as HashMap<String, MutableList<Any>>
        if (helper.get(string) == null) {
            helper.put(string, ArrayList())
        }
        return helper.get(string)!!
    }

    @Synchronized
    public fun getResourceClasses(cls: Class<*>, cls2: Class<*>): ArrayList<Any> {
        var arrayList: ArrayList<Any> = ArrayList()
        for (next in source as ArrayList<String>) {
            // Keys that have no entry list are skipped.
            var dependency = (helper as HashMap<String, List<RegistryEntry>>).get(next)
                ?: continue

            var it = dependency.iterator()
            while (it.hasNext()) {
                var entry = it.next()
                if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass)) {

                    // A linear contains check keeps the first-found order while dropping repeats.
                    if (!arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass)
                    }
                }
            }
        }
        return arrayList
    }

    /**
     * Tests one child with a fixed flag set, using the same shared helper as findViewInBounds; all
     * of its fields, including a, are overwritten.
     */
    fun isViewInBounds(child: View): Boolean {
        var childsLayoutManager = source as W_2
        var parentStart = childsLayoutManager.d()
        var parentEnd = childsLayoutManager.c()
        var childStart = childsLayoutManager.b(child)
        var childEnd = childsLayoutManager.a(child)
        var helper = helper as u0_2
        helper.b = parentStart
        helper.c = parentEnd
        helper.d = childStart
        helper.e = childEnd
        // Fixed combination of bound flags the child must satisfy.
        helper.a = 24579
        return helper.a()
    }

    public override fun then(task: Boolean?): Task<Any?> {
        // The task's Boolean result, possibly null, is passed on unchanged to the callable along
        // with this instance.
        var common = helper as CrashlyticsController
        var taskProxy = ReportCallable(1, this, task)
        // Runs the report work on the executor of CrashlyticsController and returns that task as the continuation
        // result.
        return common.e.submitTask(taskProxy) as Task<Any?>
    }

    public override fun toString(): String {
        // Only type 15 describes itself, as an animation result with its end reason and end state;
        // every other type uses the default identity string.
        return if (type == 15) {
            "AnimationResult(endReason=" + (helper as AnimationEndReason) + ", endState=" + (source as AnimationState) + ")"
        } else super.toString()
    }

    companion object {
        // Notifies placement-aware nodes (kind 0x100) of an idle tree node, then recurses into its children.
        @JvmStatic
        fun dispatchPlacement(node: TreeNode) {
            // The node's chain is notified only when it is idle, needs neither measure nor layout,
            // is not detaching and is placed; children are visited in either case, because the
            // recursion sits outside this check.
            var nodeState = node.layoutState.state
            var idle = NodeState.Idle
            if (nodeState == idle && !node.needsMeasure() && !node.needsLayout() && !node.isDetaching && node.isPlaced()) {
                // A node that passes the check must have a chain head, because !! throws
                // otherwise.
                var head = node.chain.head as ChainNode?
                if ((head!!.aggregateKinds and 0x100) != 0) {
                    var current: ChainNode? = head
                    while (current != null) {
                        if ((current.kinds and 0x100) != 0) {
                            var pending: ChainNode? = current
                            var stack: ArrayVector<ChainNode>? = null
                            // Depth-first over delegates: a single matching delegate is followed
                            // directly, without the stack. With two or more, all of them are
                            // pushed, and the walk continues from whatever popOrNull returns.
                            while (pending != null) {
                                if (pending is PositionAwareNode) {
                                    // 256 is the same 0x100 kind bit tested throughout this walk.
                                    pending.onPlaced(NodeUtils.coordinatorFor(pending, 256))
                                } else if ((pending.kinds and 0x100) != 0 && pending is DelegatingChainNode) {
                                    var delegate = pending.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x100) != 0) {
                                            if (++count == 1) {
                                                pending = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ArrayVector(arrayOfNulls<ChainNode>(16))
                                                }
                                                if (pending != null) {
                                                    stack.add(pending)
                                                    pending = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.next
                                    }
                                    if (count == 1) {
                                        // continue skips the pop, so the single delegate is
                                        // handled next.
                                        continue
                                    }
                                }
                                // The next pending node comes from the stack, and the inner loop
                                // ends once popOrNull yields null.
                                pending = NodeUtils.popOrNull(stack)
                            }
                        }
                        if ((current.aggregateKinds and 0x100) == 0) {
                            break
                        }
                        current = current.next
                    }
                }
            }
            // The pending flag is cleared for every visited node, including nodes that did not
            // qualify to notify.
            node.positionDispatchPending = false
            var children = node.children()
            var items = children.items
            var size = children.size
            // Each child is handled recursively, so the whole subtree is visited, one call per
            // node and one stack frame per level of depth.
            for (i in 0 until size) {
                dispatchPlacement(items[i] as TreeNode)
            }
        }
    }

}
