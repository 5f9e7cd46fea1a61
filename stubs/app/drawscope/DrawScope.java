// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package app.drawscope;

import app.draw.DrawContext;

/** A scope that draws into a draw context. */
public interface DrawScope {
    DrawContext getDrawContext();
}
