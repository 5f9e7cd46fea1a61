// Java-callable entry points for Compose material3 ModalNavigationDrawer: Kotlin mangles the JVM names
// of these functions, so the decompiled Java calls them through this name; each member forwards to
// the served Compose function.
@file:JvmName("NavigationDrawers")

package material

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// ModalNavigationDrawer is only reachable from here under its JVM name, so it is looked up once.
private val drawerMethod: Method by lazy {
    // Resolves the class holding material3's top-level drawer functions and the overload by its
    // exact JVM parameter list, which ends in the Composer and the changed and default masks; a
    // wrong list throws NoSuchMethodException on first use.
    Class.forName("androidx.compose.material3.NavigationDrawerKt").getMethod(
        "ModalNavigationDrawer-FHprtrg",
        Function2::class.java, Modifier::class.java, DrawerState::class.java, java.lang.Boolean.TYPE,
        java.lang.Long.TYPE, Function2::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE,
    )
}

/**
 * ModalNavigationDrawer(drawerContent, drawerState = drawerState, content = content). The null
 * modifier, gesturesEnabled and scrimColor the callers pass are placeholders for their defaults
 * (default-argument mask bits 1, 3 and 4).
 */
fun drawer(
    drawerContent: Function2<*, *, *>, modifier: Modifier?, drawerState: DrawerState?, gesturesEnabled: Boolean,
    scrimColor: Long, content: Function2<*, *, *>, composer: Composer, changed: Int,
) {
    try {
        // The receiver is null because the target is static; the last argument is the defaults
        // mask 2 + 8 + 16 = 26.
        drawerMethod.invoke(
            null, drawerContent, modifier, drawerState, gesturesEnabled, scrimColor, content, composer, changed,
            (1 shl 1) or (1 shl 3) or (1 shl 4),
        )
    } catch (e: InvocationTargetException) {
        // Rethrowing the wrapped cause gives callers the drawer's own exception instead of the
        // reflection wrapper.
        throw e.targetException
    }
}
