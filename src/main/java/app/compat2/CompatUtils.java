/*
 * Collects one-line static wrappers that forward to newer Android APIs: grapheme segmentation,
 * audio track context, device contexts, ad measurement registration and topics requests. Each
 * platform call sits in its own method, and none adds logic beyond passing its arguments through.
 */
package app.compat2;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

import java.util.concurrent.Executor;

public abstract class CompatUtils
{
    /**
     * Returns a finder over the grapheme cluster boundaries of the text, measured with the given
     * paint.
     */
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(CharSequence charSequence, TextPaint textPaint)
    {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static void noOp()
    {
    }

    /**
     * Unchecked cast; an argument that is not a segment finder throws ClassCastException.
     */
    public static SegmentFinder asSegmentFinder(Object obj)
    {
        return (SegmentFinder) obj;
    }

    public static void setAudioTrackContext(AudioTrack.Builder builder, Context context)
    {
        builder.setContext(context);
    }

    /**
     * The int is passed as the device id.
     */
    public static Context createDeviceContext(int i, Context context)
    {
        return context.createDeviceContext(i);
    }

    /**
     * The Uri is passed as the first argument of registerSource, and null is passed as the input
     * event.
     */
    public static void registerMeasurementSource(MeasurementManager measurementManager,
                                                 Uri inputEvent,
                                                 Executor executor,
                                                 OutcomeReceiver outcomeReceiver)
    {
        measurementManager.registerSource(inputEvent, null, executor, outcomeReceiver);
    }

    /**
     * Sets a fixed ads SDK name on the builder and returns it for chaining.
     */
    public static GetTopicsRequest.Builder applyAppLovinSdkName(GetTopicsRequest.Builder builder)
    {
        return builder.setAdsSdkName("AppLovin");
    }
}
