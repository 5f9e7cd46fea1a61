/*
 * Defines the calculator keypads as flat, unmodifiable key lists in row-major order, with each
 * list's column count in its comment. Digit and operator keys are built once and reused across
 * layouts, while the special keys are shared instances. The landscape scientific layout is derived
 * by interleaving the rows of the portrait scientific and basic lists.
 */
package keypad;

import calculator.Key;
import calculator.OperatorKey;
import calculator.keys.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The calculator keypads, row by row. Digits and the decimal point are plain keys (they type their
 * label); the operators type the symbols that EqualsKey evaluates (+, -, ×, ÷).
 */
public final class KeypadButtons {
    /**
     * These are declared above the layout lists because static initializers run in textual order
     * and the lists read these fields.
     */
    private static final Key ZERO = new Key("0", null);
    private static final Key ONE = new Key("1", null);
    private static final Key TWO = new Key("2", null);
    private static final Key THREE = new Key("3", null);
    private static final Key FOUR = new Key("4", null);
    private static final Key FIVE = new Key("5", null);
    private static final Key SIX = new Key("6", null);
    private static final Key SEVEN = new Key("7", null);
    private static final Key EIGHT = new Key("8", null);
    private static final Key NINE = new Key("9", null);
    private static final Key DECIMAL = new Key(".", null);
    /**
     * OperatorKey separates these from the plain keys; each types its own symbol.
     */
    private static final Key PLUS = new OperatorKey("+", null);
    private static final Key MINUS = new OperatorKey("-", null);
    private static final Key TIMES = new OperatorKey("×", null);
    private static final Key DIVIDE = new OperatorKey("÷", null);

    /** The portrait basic keypad: 4 columns, 5 rows. */
    public static final List<Key> portraitBasic = list(
            ClearKey.instance, NegateKey.instance, PercentKey.instance, DIVIDE,
            SEVEN, EIGHT, NINE, TIMES,
            FOUR, FIVE, SIX, MINUS,
            ONE, TWO, THREE, PLUS,
            DeleteKey.instance, ZERO, DECIMAL, EqualsKey.instance);

    /** The scientific keys shown above the portrait basic keypad: 6 columns, 5 rows. */
    public static final List<Key> portraitScientific = list(
            OpenParenKey.instance, CloseParenKey.instance, MemClearKey.instance, MemAddKey.instance,
            MemSubtractKey.instance, MemRecallKey.instance,
            SecondKey.instance, SquareKey.instance, CubeKey.instance, PowerKey.instance, ExpXKey.instance,
            TenPowerKey.instance,
            ReciprocalKey.instance, SquareRootKey.instance, CubeRootKey.instance, XRootKey.instance, LnKey.instance,
            Log10Key.instance,
            FactorialKey.instance, SinKey.instance, CosKey.instance, TanKey.instance, EulerKey.instance,
            ExpKey.instance,
            RadKey.instance, SinhKey.instance, CoshKey.instance, TanhKey.instance, PiKey.instance, RandKey.instance);

    /** The landscape basic keypad: 5 columns, 4 rows, the clearing keys in the last column. */
    public static final List<Key> landscapeBasic = list(
            SEVEN, EIGHT, NINE, DIVIDE, ClearKey.instance,
            FOUR, FIVE, SIX, TIMES, DeleteKey.instance,
            ONE, TWO, THREE, MINUS, PercentKey.instance,
            NegateKey.instance, ZERO, DECIMAL, PLUS, EqualsKey.instance);

    /** The landscape scientific keypad: 10 columns, 5 rows, each row the scientific row and then the basic one. */
    public static final List<Key> landscapeScientific = interleave(portraitScientific, 6, portraitBasic, 4);

    private KeypadButtons() {
    }

    private static List<Key> list(Key... keys) {
        // Wrapping the fixed-size array list makes every keypad read-only.
        return Collections.unmodifiableList(Arrays.asList(keys));
    }

    /** Row by row: first columns of left, then second columns of right. */
    private static List<Key> interleave(List<Key> left, int first, List<Key> right, int second) {
        // Called from landscapeScientific's initializer, which runs after portraitScientific and
        // portraitBasic. Declared above them, it would see null lists.
        Key[] keys = new Key[left.size() + right.size()];
        // The row count comes from left alone, so right must have the same number of rows: 30/6 =
        // 5 and 20/4 = 5.
        int rows = left.size() / first;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < first; column++) {
                // Row 0 takes scientific keys 0..5 and then basic keys 0..3, filling indices 0..9.
                // Row 1 starts at scientific key 6 and basic key 4.
                keys[index++] = left.get(row * first + column);
            }
            for (int column = 0; column < second; column++) {
                keys[index++] = right.get(row * second + column);
            }
        }
        return list(keys);
    }
}
