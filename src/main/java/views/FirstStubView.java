/*
 * Final subclass of StubBase that adds no members of its own.
 */
package views;

import app.runnables.StubBase;

public final class FirstStubView extends StubBase {
}
