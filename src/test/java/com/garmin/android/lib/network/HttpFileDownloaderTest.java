/*
 * Runs HttpFileDownloader against an in-process JDK HttpServer bound to loopback on a free port,
 * so each test controls exactly what the server sends. The download helper starts the downloader
 * with a delegate that records a one-line result. It then alternates running the main looper and
 * sleeping until that result appears or fifteen seconds pass. The tests cover a full download, a
 * download over an existing shorter file, and a response cut short after five bytes.
 */
package com.garmin.android.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A file is downloaded over HTTP to a temporary file and moved to its path once complete; the
 * delegate hears of the completion on the UI thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpFileDownloaderTest {
    /**
     * Thirteen bytes served by both well-behaved handlers and declared as the length by all three.
     */
    private static final byte[] BODY = "voice-pack-v2".getBytes(StandardCharsets.UTF_8);

    @Test
    public void downloadsTheFileToItsPath() throws Exception {
        HttpServer server = serveBody();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // This test creates no directory for the target, so the downloader must make the path
            // itself for the file to exist.
            File target = new File(app.getCacheDir(), "downloads/voice.bin");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/voice.bin";
            HttpFileDownloader downloader = new HttpFileDownloader("voice", url, target.getPath());

            assertEquals("completed voice " + target.getPath(), download(downloader));
            assertEquals(HttpFileDownloaderIntf.DownloaderStatus.eComplete, downloader.getStatus());
            assertTrue(target.exists());
            assertEquals("voice-pack-v2", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
            // No file named the target path plus .temp is left once the download completes.
            assertFalse(new File(target.getPath() + ".temp").exists());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aServerIgnoringTheRangeReplacesTheOldFile() throws Exception {
        HttpServer server = serveBody();
        try {
            File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads/old.bin");
            target.getParentFile().mkdirs();
            // The old file holds "voice", the first five bytes of BODY, so a resuming download
            // would start at offset 5. The server ignores any Range and resends all 13 bytes with
            // 200, and the result must be the body exactly once.
            Files.write(target.toPath(), "voice".getBytes(StandardCharsets.UTF_8));
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/voice.bin";

            assertEquals("completed voice " + target.getPath(), download(new HttpFileDownloader("voice", url, target.getPath())));
            assertEquals("voice-pack-v2", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aDownloadBrokenOffCanBeStartedAgain() throws Exception {
        // Declares 13 bytes but writes only 5 before closing, so the client reaches end of stream
        // early.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/voice.bin", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            exchange.getResponseBody().write(BODY, 0, 5);
            exchange.getResponseBody().flush();
            exchange.close();
        });
        server.start();
        try {
            File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "downloads/broken.bin");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/voice.bin";
            HttpFileDownloader downloader = new HttpFileDownloader("voice", url, target.getPath());

            // The cut-short body is reported as eNetworkCommunicationError followed by a message,
            // and the downloader returns to eIdle, from which it can be started again.
            assertTrue(download(downloader).startsWith("failed eNetworkCommunicationError"));
            assertEquals(HttpFileDownloaderIntf.DownloaderStatus.eIdle, downloader.getStatus());
        } finally {
            server.stop(0);
        }
    }

    private static HttpServer serveBody() throws Exception {
        // Port 0 takes a free ephemeral port, and backlog 0 leaves the queue size to the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/voice.bin", exchange -> {
            exchange.sendResponseHeaders(200, BODY.length);
            // Closing the response body through try-with-resources ends the exchange once the full
            // body is written.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(BODY);
            }
        });
        server.start();
        return server;
    }

    /**
     * The one-element array lets the anonymous delegate hand back its result; it is still null if
     * neither completion nor failure arrives in time.
     */
    private static String download(HttpFileDownloader downloader) throws InterruptedException {
        final String[] result = new String[1];
        downloader.start(new HttpFileDownloaderDelegateIntf() {
            @Override
            public void downloadCompleted(String id, String path) {
                result[0] = "completed " + id + " " + path;
            }

            @Override
            public void downloadFailed(String id, DownloadError error, String message) {
                result[0] = "failed " + error + " " + message;
            }

            @Override
            public void downloadProgressChanged(String id, double progress) {
            }
        });
        // The main looper is idled each pass so that callbacks posted to the UI thread run; the
        // sleep gives the download thread time to work.
        long deadline = System.currentTimeMillis() + 15000;
        while (result[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result[0];
    }
}
