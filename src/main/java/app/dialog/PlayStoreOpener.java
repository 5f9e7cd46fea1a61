/*
 * Coroutine body that opens the app's store listing for the rate sheet through an ACTION_VIEW
 * intent. create binds a new instance to the same sheet and ignores its argument; invoke runs the
 * body immediately with Unit because it never suspends.
 */
package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import com.elsanor.controlcenter.phone.ios.screen.dialog.RateBottomSheet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayStoreOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateBottomSheet sheet;

    public PlayStoreOpener(RateBottomSheet rateBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = rateBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayStoreOpener(sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        PlayStoreOpener opener = (PlayStoreOpener) create;
        opener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // An https URI lets either a store app or a browser handle the intent.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.elsanor.controlcenter.phone.ios"));
            // startActivity can throw when nothing handles the intent or the sheet is detached;
            // the empty catch drops that, so the click then has no visible effect.
            this.sheet.startActivity(intent);
        } catch (Exception e) {
        }

        return Unit.INSTANCE;

    }
}
