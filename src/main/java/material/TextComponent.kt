// Java-callable entry points for Compose material3 Text: Kotlin mangles the JVM names of these
// functions, so the decompiled Java calls them through this name; each member forwards to the served
// Compose function.
@file:JvmName("TextComponent")

package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// Text(String, ...) is only reachable from here under its JVM name, so it is looked up once.
private val textMethod: Method by lazy {
    // The lookup must list all 21 JVM parameters in order, closing with the Composer, the two
    // changed masks and the defaults mask; it runs on first use and the result is kept.
    Class.forName("androidx.compose.material3.TextKt").getMethod(
        "Text--4IGK_g",
        String::class.java, Modifier::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE,
        FontStyle::class.java, FontWeight::class.java, FontFamily::class.java, java.lang.Long.TYPE,
        TextDecoration::class.java, TextAlign::class.java, java.lang.Long.TYPE, Integer.TYPE,
        java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE, Function1::class.java, TextStyle::class.java,
        Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE,
    )
}

/**
 * Text(text, modifier, color, fontSize, fontWeight = fontWeight, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, style). Colours and text units are packed values;
 * [defaults] is Text's default-argument mask (bit n for its n-th parameter), [changed] its first
 * changed mask. Font style, font family, decoration and onTextLayout are left to their defaults.
 */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
) {
    try {
        // The nulls fill fontStyle, fontFamily, textDecoration and onTextLayout (parameters 4, 6,
        // 8 and 15, counting from 0), and the second changed mask is 0. Those four bits are added
        // to the caller's mask so Text takes its defaults there: defaults = 2 (modifier defaulted)
        // becomes 2 + 16 + 64 + 256 + 32768 = 33106. Any bit the caller sets also makes Text
        // ignore the value passed in that position.
        textMethod.invoke(
            null, text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, 0,
            defaults or (1 shl 4) or (1 shl 6) or (1 shl 8) or (1 shl 15),
        )
    } catch (e: InvocationTargetException) {
        // Unwrapping rethrows Text's own exception rather than the reflection wrapper.
        throw e.targetException
    }
}
