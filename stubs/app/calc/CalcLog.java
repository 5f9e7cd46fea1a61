// Stand-in for the mXparser console helper, under the renamed name the merged code calls: it prints
// the licence messages to the error stream.
package app.calc;

public final class CalcLog {
    private CalcLog() {
    }

    public static void log(Object message) {
        System.err.println(message);
    }
}
