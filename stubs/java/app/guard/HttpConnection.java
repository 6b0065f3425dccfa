/*
 * STAND-IN, not the app's own code. It takes the place of the shield's protected HTTP connection, whose
 * sending is done by the shield's native library (see RequestSender), which can't be had for this
 * build. This stand-in sends through the platform's HttpURLConnection for the same URL, with the
 * settings and headers the caller gives, and adds no protection.
 */
package app.guard;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpConnection {

    private final HttpURLConnection connection;

    public HttpConnection(URL url) throws IOException {
        this.connection = (HttpURLConnection) url.openConnection();
    }

    public URL getURL() {
        return connection.getURL();
    }

    public void setConnectTimeout(int timeoutMillis) {
        connection.setConnectTimeout(timeoutMillis);
    }

    public void setReadTimeout(int timeoutMillis) {
        connection.setReadTimeout(timeoutMillis);
    }

    public void setRequestMethod(String method) throws ProtocolException {
        connection.setRequestMethod(method);
    }

    public String getRequestMethod() {
        return connection.getRequestMethod();
    }

    public void setDoOutput(boolean doOutput) {
        connection.setDoOutput(doOutput);
    }

    public void setDoInput(boolean doInput) {
        connection.setDoInput(doInput);
    }

    public void setRequestProperty(String key, String value) {
        connection.setRequestProperty(key, value);
    }

    public String getRequestProperty(String key) {
        return connection.getRequestProperty(key);
    }

    public OutputStream getOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    public int getResponseCode() throws IOException {
        return connection.getResponseCode();
    }

    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }
}
