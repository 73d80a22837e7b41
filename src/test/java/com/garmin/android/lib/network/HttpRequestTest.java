/*
 * Starts a loopback HTTP server on a port the system picks, whose /logout handler answers 204 with
 * no body. It sends a POST with a null body to that server through HttpRequest and checks that the
 * synchronous send returns the server's 204. The server is stopped in finally, so a failed
 * assertion does not leave it listening.
 */
package com.garmin.android.lib.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A request is sent with its method and body and answered with the server's status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpRequestTest {
    @Test
    public void aPostWithoutBodyIsSent() throws Exception {
        // Port 0 lets the system choose a free port, so runs never clash over a fixed one.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/logout", exchange -> {
            // A length of -1 tells HttpServer that no response body follows, as a 204 requires.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            // getPort reads the port the server actually bound, not the 0 that was asked for.
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/logout";
            // The (String) cast picks the constructor overload that takes a String body.
            HttpRequest request = new HttpRequest("logout", url, HttpRequest.HttpMethod.ePost, (String) null);

            assertEquals(204, request.sendSynchronously(5000).getStatus());
        } finally {
            server.stop(0);
        }
    }
}
