/*
 * Holds one non-null value, navController; Kotlin's parameter check rejects null at construction.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

import g2.z_2;

public final class NavHolder {
    
    public final z_2 navController;

    public NavHolder(z_2 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        this.navController = navController;
    }
}
