/*
 * Coroutine body that opens an email composer prefilled with a feedback subject and body on behalf
 * of the rate sheet. create makes a fresh instance bound to the same sheet, ignoring its first
 * argument, and invoke runs invokeSuspend at once with Unit, since the body never suspends.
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

public final class FeedbackEmailSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateBottomSheet sheet;

    public FeedbackEmailSender(RateBottomSheet rateBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = rateBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeedbackEmailSender(sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        FeedbackEmailSender sender = (FeedbackEmailSender) create;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Uri.encode percent-encodes the spaces and the colon so both values fit into the
            // mailto query.
            String encode = Uri.encode("Feed back for Easy Control");
            String encode2 = Uri.encode("Please write your opinion in here: ");
            String subject =
                    "mailto:support@mail.example" + "?subject=" + encode + "&body=" + encode2;

            // SENDTO with a mailto URI lets only email apps answer; if none exists or the sheet is
            // detached, startActivity throws and the empty catch drops the error, so the click
            // then does nothing visible.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse(subject));
            this.sheet.startActivity(intent);


        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
