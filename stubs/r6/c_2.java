// Stand-in for the Android data transport Priority, under the minified name the merged code calls:
// how urgently an event is sent (the served jar has it only as com.google.android.datatransport.Priority).
package r6;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
