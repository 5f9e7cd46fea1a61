package drawscope;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. How shapes and text are drawn: filled or stroked. */
public abstract class DrawMode {
}
