package es.eldafen.radioEsp.domain.core.icy;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Opens "icy://" URLs as plain http connections to the same host, port and path.
 */
public class IcyURLStreamHandler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
    }
}
