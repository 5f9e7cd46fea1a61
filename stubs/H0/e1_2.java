// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package H0;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspending step that takes one flag: a(flag, continuation) runs it and returns its
 * result, or COROUTINE_SUSPENDED while it waits and resumes continuation later.
 */
public abstract class e1_2 {
    public abstract Object a(boolean flag, Continuation continuation);
}
