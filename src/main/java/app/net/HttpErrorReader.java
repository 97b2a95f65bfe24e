/*
 * Wraps an HttpURLConnection to turn a response that is not 2xx into a message with the URL, the
 * status code and the error body, and disconnects the connection on close.
 */
package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.Logger;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Returns null for any 2xx status. If the status cannot be read, this falls through and builds
     * the message, where a second IOException returns its own message instead. Example: 404 with
     * body "nf" gives "Unable to fetch <url>. Failed with 404\nnf\n".
     */
    public final String getErrorMessage() {
        final HttpURLConnection connection = this.connection;
        boolean success = false;
        try {
            success = connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
            // an unreadable status code is reported like a failed request below
        } catch (NullPointerException e) {
            Logger.warn("get error failed ", e);
            return e.getMessage();
        }
        if (success) {
            return null;
        }
        try {
            return "Unable to fetch " + connection.getURL() + ". Failed with " +
                    connection.getResponseCode() + "\n" + readErrorStream(connection);
        } catch (IOException | NullPointerException e) {
            Logger.warn("get error failed ", e);
            return e.getMessage();
        }
    }

    /**
     * Every line gets a trailing newline, and an error on close is ignored, so the text already
     * read is still returned.
     */
    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        // getErrorStream returns null when there is no error body, which reads as an
        // empty body.
        InputStream errorStream = connection.getErrorStream();
        if (errorStream == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder result = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                result.append(line).append('\n');
            }
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
                // ignore
            }
        }
        return result.toString();
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
