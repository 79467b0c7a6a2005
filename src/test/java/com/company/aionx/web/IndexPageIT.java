/*
 * Starts Payara Micro as a child process on a free loopback port with the built WAR, and waits
 * until index.xhtml answers 200. It then runs one test that uses a cookie-keeping client, so every
 * request shares one HTTP session. Steps must run in order, because each post takes its JSF view
 * state from the HTML of the previous response. The server is stopped after all tests have run.
 */
package com.company.aionx.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.io.IOException;
import java.net.CookieManager;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Deploys the packaged WAR in Payara Micro and runs the page's language and number jobs on one session.
 */
class IndexPageIT {

    /**
     * Captures the value of the hidden view-state input; [^>]* skips any attributes in between,
     * but name must come before value.
     */
    private static final Pattern VIEW_STATE = Pattern.compile("name=\"javax.faces.ViewState\"[^>]*value=\"([^\"]+)\"");
    /**
     * Collects every option value in page order, so the test can check the language list and its
     * order.
     */
    private static final Pattern OPTION = Pattern.compile("<option value=\"([^\"]+)\"");

    private static Process server;
    private static URI page;

    /**
     * The CookieManager keeps the session cookie; without it the language chosen by one request
     * would not reach the next GET.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    @BeforeAll
    static void start() throws Exception {
        int port;
        // Port 0 asks the system for any free port; the socket is closed straight away so the
        // server can bind that same port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        page = URI.create("http://localhost:" + port + "/index.xhtml");
        // Starts the same JVM that runs the tests; output and errors both go to one log file,
        // which the failure message names.
        server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-jar", "target/payara-micro.jar", "--deploy", "target/aionx-web.war", "--contextroot", "/",
                "--nocluster", "--port", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/payara-micro-it.log")).start();
        HttpClient probe = HttpClient.newHttpClient();
        // Polls once a second for at most three minutes, and stops early if the process has
        // exited.
        long deadline = System.nanoTime() + TimeUnit.MINUTES.toNanos(3);
        while (System.nanoTime() < deadline && server.isAlive()) {
            try {
                if (probe.send(HttpRequest.newBuilder(page).build(), BodyHandlers.discarding()).statusCode() == 200) {
                    return;
                }
            } catch (IOException notYet) {
                // The server is still starting.
            }
            Thread.sleep(1000);
        }
        // Reached when the deadline passes or the process dies before a 200.
        fail("Payara Micro did not serve " + page + "; see target/payara-micro-it.log");
    }

    @AfterAll
    static void stop() throws InterruptedException {
        // Null when start failed before the process was created.
        if (server != null) {
            server.destroy();
            // Asks the server to stop first and kills it only if it is still running after 30
            // seconds.
            if (!server.waitFor(30, TimeUnit.SECONDS)) {
                server.destroyForcibly().waitFor();
            }
        }
    }

    @Test
    void languageChoiceSetsDirectionAndDigitsOnOneSession() throws Exception {
        // The first GET sends Accept-Language bn; the page must carry lang bn and offer en, bn, ar
        // in that order.
        String html = client.send(HttpRequest.newBuilder(page).header("Accept-Language", "bn").build(),
                BodyHandlers.ofString()).body();
        assertTrue(html.contains("lang=\"bn\""), html);
        assertEquals(List.of("en", "bn", "ar"), OPTION.matcher(html).results().map(m -> m.group(1))
                .collect(Collectors.toList()));

        // Submitting 4521 must echo it in Bengali digits, both in the input's value and in the
        // span.
        html = post(html, "numbers", "numbers:number", "4521", "numbers:show").body();
        assertTrue(html.contains("value=\"\u09EA\u09EB\u09E8\u09E7\""), html);
        assertTrue(html.contains(">\u09EA\u09EB\u09E8\u09E7</span>"), html);

        // Choosing ar answers with a 302 back to index.xhtml. The plain GET that follows sends no
        // Accept-Language, so right-to-left and Arabic-Indic digits can only come from the
        // session. The stored 4521 is still shown.
        HttpResponse<String> chosen = post(html, "language", "language:choice", "ar", "language:apply");
        assertEquals(302, chosen.statusCode());
        assertTrue(chosen.headers().firstValue("Location").orElse("").endsWith("/index.xhtml"));
        html = client.send(HttpRequest.newBuilder(page).build(), BodyHandlers.ofString()).body();
        assertTrue(html.contains("dir=\"rtl\""), html);
        assertTrue(html.contains(">\u0664\u0665\u0662\u0661</span>"), html);

        // An empty input renders as zero.
        html = post(html, "numbers", "numbers:number", "", "numbers:show").body();
        assertTrue(html.contains(">\u0660</span>"), html);

        // A grouping comma, as in 1,234, must give status 500.
        assertEquals(500, post(html, "numbers", "numbers:number", "1,234", "numbers:show").statusCode());
    }

    /** Submits a form of the page with one field and its button, carrying the page's view state. */
    private HttpResponse<String> post(String html, String form, String field, String value, String button)
            throws IOException, InterruptedException {
        Matcher state = VIEW_STATE.matcher(html);
        assertTrue(state.find(), html);
        // form=form tells JSF which form was sent, and button=OK names the pressed command. For
        // example, a field value of 4521 gives
        // numbers=numbers&numbers%3Anumber=4521&numbers%3Ashow=OK&javax.faces.ViewState=…
        String body = String.join("&", form + "=" + form, encode(field) + "=" + encode(value),
                encode(button) + "=OK", "javax.faces.ViewState=" + encode(state.group(1)));
        return client.send(HttpRequest.newBuilder(page)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), BodyHandlers.ofString());
    }

    /**
     * Form encoding: a colon becomes %3A and a space becomes +.
     */
    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
