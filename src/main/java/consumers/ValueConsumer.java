/*
 * Redeclaring accept without throws Throwable lets callers invoke it without a catch.
 */
package consumers;

/**
 * Takes one value pushed to it (an emitted item or an error): an RxJava Consumer whose accept throws
 * nothing checked.
 */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
