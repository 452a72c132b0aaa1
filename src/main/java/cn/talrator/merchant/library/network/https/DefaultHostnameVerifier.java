/*
 * Sends each hostname check to the platform default verifier of HttpsURLConnection, so certificate
 * names are matched the same way default HTTPS connections match them.
 */
package cn.talrator.merchant.library.network.https;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * SSL主机校验服务器证书中的域名与请求的域名
 */
public class DefaultHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
