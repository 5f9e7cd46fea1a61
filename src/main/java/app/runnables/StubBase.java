package app.runnables;

/**
 * Common base of the stub views (views.FirstStubView, views.SecondStubView): they add nothing and
 * take everything from here. It holds no state and no behaviour of its own.
 */
public abstract class StubBase {
}
