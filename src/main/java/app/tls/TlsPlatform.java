/*
 * TLS capability checks plus protocol selection and configuration on an SSLSocket.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsPlatform {
    boolean isAvailable();

    boolean isSupported(SSLSocket socket);

    String getSelectedProtocol(SSLSocket socket);

    void configureProtocols(SSLSocket socket, String protocol, List protocols);
}
