// Java-callable entry points for Compose RoundedCornerShape and CircleShape: Kotlin mangles the JVM
// names of these functions, so the decompiled Java calls them through this name; each member forwards
// to the served Compose function.
@file:JvmName("RoundedShapes")

package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** CircleShape. */
@JvmField
val circle: RoundedCornerShape = CircleShape

/** RoundedCornerShape(size), [size] in dp. */
fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
