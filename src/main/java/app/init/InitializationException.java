/*
 * Carries an integer error code alongside a runtime exception's message and cause, with
 * constructors for a bare code, a message, a cause or an HTTP response.
 */
package app.init;

import retrofit2.Response;

public class InitializationException extends RuntimeException {
   public final int errorCode;

   public InitializationException(int errorCode) {
      super();
      this.errorCode = errorCode;
   }

   public InitializationException(Response res) {
      // HTTP failures always get code 5 and a message built from the response, such as "HTTP 404
      // Not Found".
      super("HTTP " + res.code() + " " + res.message());
      this.errorCode = 5;
   }

   public InitializationException(String message, int errorCode) {
      super(message);
      this.errorCode = errorCode;
   }

   public InitializationException(String message, Throwable cause, int errorCode) {
      super(message, cause);
      this.errorCode = errorCode;
   }

   public InitializationException(Throwable cause, int errorCode) {
      super(cause);
      this.errorCode = errorCode;
   }

   @Override
   public Throwable fillInStackTrace() {
      switch (this.errorCode) {
         case 11:
            // code 11 skips capturing a stack trace
            synchronized(this){}
            return this;
         default:
            return super.fillInStackTrace();
      }
   }
}
