/*
 * A single Function1 whose behavior is picked by caseIndex, where each case casts the captured
 * object and the argument to the types it needs. The cases cover language selection, graphics
 * layer setup, recomposer shutdown, snapshot read recording, font lookup, future completion, node
 * traversal, color conversion, animation callbacks, clicks and scroll deltas. Callers must pair
 * the index with a matching captured object and argument type, or a cast throws
 * ClassCastException. The one-argument constructor fixes index 19.
 */
package language;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import app.node.NodeTraversal;
import app.node.TraversalAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.runtime.DisplayPolicy;
import app.runtime.FloatStateHolder;
import app.runtime.Recomposer;
import app.runtime.RecomposerState;

import app.text.FontResolver;
import app.text.FontWeight;
import app.text.TypefaceRequest;

import kotlin.ranges.RangesKt;

import app.shadow.ShadowGraphicsLayerElement;

import app.callbacks.IndexedLambda;

import com.norravo.common.osview.language.LanguageActivity;
import com.google.firebase.crashlytics.internal.common.h_2;

import app.saveable.SaveableHolder;
import app.saveable.SaveableRegistry;

import app.snapshot.ObservedScopeMap;
import app.snapshot.SnapshotObserver;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CancellableContinuation;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import app.flow.MutableStateFlow;

import app.graphics.Color;
import app.graphics.GraphicsFunctions;
import app.graphics.GraphicsLayerScope;
import app.graphics.Path;
import app.graphics.SimpleGraphicsLayerModifier;

import androidx.collection.MutableObjectIntMap;
import app.collection.ScatterMapEntries;
import app.collection.ScatterSetElements;

import app.animation.AnimationHolder;
import app.animation.AnimationState;
import app.animation.ConverterFunctions;
import app.animation.DefaultSpring;
import app.animation.SpringSpec;
import app.animation.Vector4;

import app.scroll.ClickableNode;
import app.scroll.ClickableNodeImpl;
import app.scroll.ScrollableState;

import app.shadow.ShadowDefaults;

import app.focus.TraversableNode;

import app.draw.DrawContext;
import app.transform.DrawTransform;
import app.drawscope.DrawScope;
import app.layer.LayerRenderer;
import kotlinx.coroutines.sync.SemaphoreImpl;

import app.input.InputEvent;
import app.input.PointerInputHandler;

import app.colorspace.ColorSpace;
import app.colorspace.ColorSpaces;

import app.geometry.Offset;

import androidx.work.impl.utils.futures.SettableFuture;

public final class ActionLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 20 have their own cases, and any other value falls
     * through to the scroll-delta default.
     */
    public final int caseIndex;
    /**
     * The object the chosen case works on; its real type depends on caseIndex, for example a
     * LanguageActivity for case 0 or a ScrollableState for the default case.
     */
    public final Object captured;

    /**
     * Builds a case-19 lambda that passes an animation's current value and velocity to the given
     * two-argument callback.
     */
    public ActionLambda(Function2 callback) {
        super(1);
        this.caseIndex = 19;
        SpringSpec spec = DefaultSpring.floatSpec;
        this.captured = callback;
    }

    public ActionLambda(Object object0, int index) {
        super(1);
        this.caseIndex = index;
        this.captured = object0;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object0) {
        // These locals are shared across cases: alpha starts at zero for the color case, savable
        // is the fallback answer for case 6, falseFlag is the zero used by the scroll case, and
        // unit is the result most cases return.
        int falseFlag = 0;
        float alpha = 0.0f;
        boolean savable = true;
        Unit unit = Unit.INSTANCE;
        switch(this.caseIndex) {
            case 0: {
                LanguageData data = (LanguageData)object0;
                Intrinsics.checkNotNullParameter(data, "it");
                LanguageActivity languageActivity = (LanguageActivity)this.captured;
                // When confirmation is required, the choice is only stored and is applied later by
                // LanguageClickListener with a non-zero action; otherwise it is applied at once.
                if(languageActivity.confirmRequired) {
                    languageActivity.selectedLanguage = data;
                }
                else {
                    languageActivity.applyLanguage(data);
                }
                return unit;
            }
            case 1: {
                ((GraphicsLayerScope)object0).setAlpha(((Number)((AnimationHolder)this.captured).animatedValue.getValue()).floatValue());
                return unit;
            }
            case 2: {
                Throwable cause = (Throwable)object0;
                // Runs when the recomposer's effect job completes; the cause, which may be null,
                // becomes the cause of a new CancellationException.
                CancellationException cancellation = CoroutineLauncher.createCancellation("Recomposer effect job completed", cause);
                Recomposer recomposer = (Recomposer)this.captured;
                // All shutdown state changes happen under stateLock, so they cannot interleave
                // with other code holding the same lock.
                synchronized(recomposer.stateLock) {
                    Job job = recomposer.runnerJob;
                    // With a live runner job, the recomposer moves to ShuttingDown, cancels the
                    // job, clears the pending continuation and lets a completion handler finish
                    // the shutdown; with no job, it records the cancellation as the close cause
                    // and goes straight to ShutDown.
                    if(job != null) {
                        recomposer.stateFlow.updateState(null, RecomposerState.ShuttingDown);
                        MutableStateFlow shared = Recomposer.sharedState;
                        job.cancel(cancellation);
                        recomposer.workContinuation = null;
                        job.invokeOnCompletion(new IndexedLambda(27, recomposer, cause));
                    }
                    else {
                        recomposer.closeCause = cancellation;
                        recomposer.stateFlow.updateState(null, RecomposerState.ShutDown);
                    }
                }
                return unit;
            }
            case 3: {
                ((DisplayPolicy)this.captured).recordRead(object0);
                return unit;
            }
            case 4: {
                TypefaceRequest request = (TypefaceRequest)object0;
                FontWeight weight = request.fontWeight;
                int synthesis = request.fontSynthesis;
                Object cacheKey = request.cacheKey;
                int style = request.fontStyle;
                // Rebuilds the request with a null first argument, keeping weight, style,
                // synthesis and cache key, and returns the value resolved for that reduced
                // request.
                TypefaceRequest plainRequest = new TypefaceRequest(null, weight, style, synthesis, cacheKey);
                return ((FontResolver)this.captured).resolve(plainRequest).value;
            }
            case 5: {
                Throwable error = (Throwable)object0;
                androidx.work.l_2 work = (androidx.work.l_2)this.captured;
                // A null error means normal completion, which requires the future to be done
                // already; otherwise an IllegalArgumentException is thrown.
                if(error == null) {
                    if(!work.b.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                else if(error instanceof CancellationException) {
                    // A cancellation cancels the future. Any other error is set on the future,
                    // unwrapped to its cause when there is one; for example, a wrapper around an
                    // IOException sets the IOException.
                    work.b.cancel(true);
                }
                else {
                    SettableFuture future = work.b;
                    Throwable cause = error.getCause();
                    future.setException(cause != null ? cause : error);
                }
                return unit;
            }
            case 6: {
                SaveableRegistry registry = ((SaveableHolder)this.captured).registry;
                // With no registry, every value counts as savable (true); otherwise the registry
                // decides.
                return registry != null ? registry.canBeSaved(object0) : savable;
            }
            case 7: {
                SnapshotObserver observer = (SnapshotObserver)this.captured;
                // Records a read for the map's current scope; both the map and the scope must be
                // set, or checkNotNull throws.
                synchronized(observer.lock) {
                    ObservedScopeMap scopeMap = observer.currentMap;
                    Intrinsics.checkNotNull(scopeMap);
                    Object scope = scopeMap.currentScope;
                    Intrinsics.checkNotNull(scope);
                    int token = scopeMap.currentToken;
                    MutableObjectIntMap reads = scopeMap.currentScopeReads;
                    // The per-scope read map is created on first use and stored both as the
                    // current reads and under the scope in scopeToValues, so later reads in the
                    // same scope reuse it.
                    if(reads == null) {
                        reads = new MutableObjectIntMap();
                        scopeMap.currentScopeReads = reads;
                        scopeMap.scopeToValues.set(scope, reads);
                    }
                    scopeMap.recordRead(object0, token, scope, reads);
                }
                return unit;
            }
            case 8: {
                TraversableNode node = (TraversableNode)object0;
                TraversalAction action;
                // A detached node skips its whole subtree.
                if(!node.modifierNode.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                else {
                    // For an attached node, a pending last child is visited by a new case-8 lambda
                    // on the same target, and that child's children are traversed only if the
                    // visit returns ContinueTraversal; the node's last child and data are then
                    // cleared.
                    TraversableNode child = node.lastChild;
                    action = TraversalAction.ContinueTraversal;
                    if(child != null) {
                        h_2 target = (h_2)this.captured;
                        ActionLambda visitor = new ActionLambda(target, 8);
                        if(visitor.invoke(child) == action) {
                            NodeTraversal.traverseChildren(child, visitor);
                        }
                    }
                    node.lastChild = null;
                    node.lastData = null;
                }
                return action;
            }
            case 9: {
                ContentDrawScope drawScope = (ContentDrawScope)object0;
                ((IndexedLambda)this.captured).invoke(drawScope);
                drawScope.drawContent();
                return unit;
            }
            case 10: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope)object0;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement0 = (ShadowGraphicsLayerElement)this.captured;
                float elevation = ShadowDefaults.elevation;
                // The default elevation is scaled by density; for example, 2 at density 3 gives 6.
                layerScope.setShadowElevation(layerScope.density.getDensity() * elevation);
                layerScope.setShape(shadowGraphicsLayerElement0.a);
                layerScope.setClip(shadowGraphicsLayerElement0.b);
                layerScope.setAmbientShadowColor(shadowGraphicsLayerElement0.c);
                layerScope.setSpotShadowColor(shadowGraphicsLayerElement0.d);
                return unit;
            }
            case 11: {
                // The completion error is not read, and the continuation resumes with Unit in
                // every case.
                Throwable error = (Throwable)object0;
                Unit unit1 = Unit.INSTANCE;
                ((CancellableContinuation)this.captured).resumeWith(unit1);
                return unit1;
            }
            case 12: {
                GraphicsLayerScope layerScope = (GraphicsLayerScope)object0;
                SimpleGraphicsLayerModifier modifier = (SimpleGraphicsLayerModifier)this.captured;
                layerScope.setScaleX(modifier.scaleX);
                layerScope.setScaleY(modifier.scaleY);
                layerScope.setAlpha(modifier.alpha);
                layerScope.setShadowElevation(modifier.shadowElevation);
                float f = modifier.cameraDistance;
                // The camera distance is written directly, and its 0x800 change bit is set only
                // when the value differs, so an unchanged distance leaves mutatedFields as it was.
                if(layerScope.cameraDistance != f) {
                    layerScope.mutatedFields |= 0x800;
                    layerScope.cameraDistance = f;
                }
                layerScope.setTransformOrigin(modifier.transformOrigin);
                layerScope.setShape(modifier.shape);
                layerScope.setClip(modifier.clip);
                if(!Intrinsics.areEqual((Object) null, (Object) null)) {
                    layerScope.mutatedFields |= 0x20000;
                }
                layerScope.setAmbientShadowColor(modifier.ambientShadowColor);
                layerScope.setSpotShadowColor(modifier.spotShadowColor);
                if(!GraphicsFunctions.isDefaultStrategy(0)) {
                    layerScope.mutatedFields |= 0x8000;
                }
                return unit;
            }
            case 13: {
                DrawScope drawScope = (DrawScope)object0;
                LayerRenderer renderer = (LayerRenderer)this.captured;
                Path path = renderer.clipPath;
                // The path clip applies only when clipping is on, the renderer uses a path clip
                // and a path exists; otherwise the layer is drawn unclipped.
                if(renderer.clip && renderer.usesPathClip && path != null) {
                    DrawContext context = drawScope.getDrawContext();
                    long size = context.getSize();
                    // The canvas is saved before clipping and restored in finally, and the saved
                    // size is put back, so neither the clip nor a size change outlasts this draw,
                    // even if drawLayer throws.
                    context.getCanvas().save();
                    try {
                        ((DrawContext)((DrawTransform)context.transform).context).getCanvas().clipPath(path);
                        renderer.drawLayer(drawScope);
                    }
                    finally {
                        context.getCanvas().restore();
                        context.setSize(size);
                    }
                }
                else {
                    renderer.drawLayer(drawScope);
                }
                return unit;
            }
            case 14: {
                Throwable error = (Throwable)object0;
                ((SemaphoreImpl)this.captured).release();
                return unit;
            }
            case 15: {
                // This builds the text form of the collection: an element that is the collection
                // itself prints as "(this)" instead of recursing into its own toString.
                return object0 == ((ScatterSetElements)this.captured) ? "(this)" : String.valueOf(object0);
            }
            case 16: {
                return object0 == ((ScatterMapEntries)this.captured) ? "(this)" : String.valueOf(object0);
            }
            case 17: {
                InputEvent event = (InputEvent)object0;
                PointerInputHandler handler = (PointerInputHandler)this.captured;
                // The handler processes the event first, and then any attached listener receives
                // the same event.
                handler.onEvent(event);
                Lambda listener = handler.listener;
                if(listener != null) {
                    ((Function1)listener).invoke(event);
                }
                return unit;
            }
            case 18: {
                Vector4 vector = (Vector4)object0;
                float lightness = vector.lightness;
                // Clamps lightness to 0..1, both axes to -0.5..0.5 and alpha to 0..1, builds an
                // Oklab color and converts it to the captured color space; for example, lightness
                // 1.2, a -0.7, b 0.3 and alpha 2 become 1, -0.5, 0.3 and 1.
                if(lightness < 0.0f) {
                    lightness = 0.0f;
                }
                float upper = 1.0f;
                if(lightness > 1.0f) {
                    lightness = 1.0f;
                }
                float aAxis = vector.aAxis;
                float low = -0.5f;
                if(aAxis < -0.5f) {
                    aAxis = -0.5f;
                }
                float high = 0.5f;
                if(aAxis > 0.5f) {
                    aAxis = 0.5f;
                }
                float bAxis = vector.bAxis;
                // low and high are reused for b: low takes b unless b is below -0.5, and high
                // takes low unless low is above 0.5, so high ends up as the clamped b.
                if(!(bAxis < -0.5f)) {
                    low = bAxis;
                }
                if(!(low > 0.5f)) {
                    high = low;
                }
                float rawAlpha = vector.alpha;
                if(!(rawAlpha < 0.0f)) {
                    alpha = rawAlpha;
                }
                long converted = Color.convert(GraphicsFunctions.color(lightness, aAxis, high, !(alpha > 1.0f) ? alpha : upper, ColorSpaces.oklab), ((ColorSpace)this.captured));
                return new Color(converted);
            }
            case 19: {
                AnimationState state = (AnimationState)object0;
                // Reads the current value and converts the velocity vector to a value, then hands
                // both to the callback.
                Object value = state.valueState.getValue();
                SpringSpec spec = DefaultSpring.floatSpec;
                Object velocity = ConverterFunctions.vectorToValue.invoke(state.velocityVector);
                ((Function2)this.captured).invoke(value, velocity);
                return unit;
            }
            case 20: {
                long position = ((Offset)object0).packedValue;
                ClickableNode clickable = (ClickableNodeImpl)this.captured;
                // A click runs the handler only while the node is enabled.
                if(clickable.enabled) {
                    clickable.onClick.invoke();
                }
                return unit;
            }
            default: {
                // Adds the delta and the leftover fraction to the position, clamps the result to
                // 0..max, and moves only by whole units, keeping the fraction in remainder for the
                // next call. For example, with value 10, remainder 0.2, delta 3.5 and max 100, the
                // target is 13.7, consumed is 3.7 and rounded is 4, so the new value is 14 and the
                // remainder is -0.3.
                float delta = ((Number)object0).floatValue();
                ScrollableState scrollState = (ScrollableState)this.captured;
                float target = scrollState.value.getFloat() + delta + scrollState.remainder;
                float clamped = RangesKt.coerceIn(target, 0.0f, scrollState.maxValue.getFloat());
                int withinBounds = target == clamped ? 1 : falseFlag;
                FloatStateHolder current = scrollState.value;
                float consumed = clamped - current.getFloat();
                int rounded = Math.round(consumed);
                current.setFloat(current.getFloat() + rounded);
                scrollState.remainder = consumed - rounded;
                // Returns the full delta when the target stayed within bounds, and otherwise only
                // the consumed amount; for example, value 98, delta 5 and max 100 return 2.
                return withinBounds == 0 ? consumed : delta;
            }
        }
    }
}
