/*
 * Wraps an HttpURLConnection to turn a failed response into readable text: readErrorBody gives
 * null on success, or a message with the url, status code and error body, and close disconnects
 * the connection.
 */
package app.dispatch2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class HttpErrorReader implements Closeable {

    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    /** Returns null for a 2xx response, otherwise a failure description followed by the error body. */
    public final String readErrorBody() {
        HttpURLConnection httpURLConnection = this.connection;
        boolean z;
        try {
            // Status class by integer division: 204/100 is 2, a success; 404/100 is 4. An
            // IOException while reading the status counts as failure.
            z = httpURLConnection.getResponseCode() / 100 == 2;
        } catch (IOException e2) {
            z = false;
        }
        if (z) {
            return null;
        }
        try {
            // getResponseCode is called again; if it throws here, the outer catch logs and returns
            // the exception message, which may be null.
            StringBuilder sb2 = new StringBuilder("Unable to fetch " + httpURLConnection.getURL() + ". Failed with " + httpURLConnection.getResponseCode() + "\n");
            InputStream errorStream = httpURLConnection.getErrorStream();
            if (errorStream == null) {
                // With no error stream, only the header line is returned.
                return sb2.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            StringBuilder sb3 = new StringBuilder();
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Each line read gets a single \n, whatever its original line ending.
                    sb3.append(readLine).append('\n');
                }
            } catch (Throwable th) {
                try {
                    // On a read failure the reader is closed quietly and the error rethrown; an
                    // IOException then reaches the outer catch.
                    bufferedReader.close();
                } catch (Exception e4) {
                }
                throw th;
            }
            try {
                bufferedReader.close();
            } catch (Exception e3) {
            }
            sb2.append(sb3.toString());
            return sb2.toString();
        } catch (IOException e) {
            Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        // Call after readErrorBody, which reads from this connection.
        this.connection.disconnect();
    }
}
