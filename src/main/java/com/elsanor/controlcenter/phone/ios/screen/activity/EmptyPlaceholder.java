/*
 * Declares an empty final class with no fields or methods.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

public final class EmptyPlaceholder {
}
