package app.screens;

import Y8.k;

import g2.z_2;

public final class NavHolder {
    
    public final z_2 navController;

    /**
     * CalculatorScreen rebuilds its remembered navigation callback whenever a different holder is
     * passed.
     */
    public NavHolder(z_2 navController) {
        k.e(navController, "navController");

        this.navController = navController;
    }
}
