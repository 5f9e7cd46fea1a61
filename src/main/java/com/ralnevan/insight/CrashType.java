// Stand-in for the crash-report SDK's crash kinds, under the name the app's copy of that SDK calls.
package com.ralnevan.insight;

/** The kinds of crash a report can describe. */
public enum CrashType {
    /**
     * Eight constants; their ordinals follow this order, from LAUNCH first to DART last.
     */
    LAUNCH, JAVA, CUSTOM_JAVA, NATIVE, ANR, BLOCK, ENSURE, DART
}
