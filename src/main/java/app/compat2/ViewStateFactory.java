/*
 * Acts as a one-argument function reference to the View constructor of ColorHistoryRepository.
 * Each call builds a new tag 0 instance for the given view, and the shared instance records that
 * constructor's name and signature.
 */
package app.compat2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewStateFactory extends FunctionReferenceImpl implements Function1 {
    public static final ViewStateFactory factory = new ViewStateFactory(1, ColorHistoryRepository.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewStateFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new ColorHistoryRepository(view);
    }
}
