/*
 * An AppCompatActivity subclass with no behaviour of its own, carrying one public constant,
 * DEFAULT_VALUE, fixed at 0.
 */
package com.norravo.common.viewlib.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The appearance screen of the shared view library. Its own code is not in this tree: only its
 * back button survives, merged into ActionClickListener (kind 4), which reads DEFAULT_VALUE and
 * finishes the screen.
 */
public class AppearanceActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
}
