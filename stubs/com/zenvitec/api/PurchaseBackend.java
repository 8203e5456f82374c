// Stand-in for the backend's zenvitec-api/purchase.php, which can't be had here: an HTTP server on 127.0.0.1
// that records each e-mail and product that a purchase report names.
package com.zenvitec.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PurchaseBackend {
    /** Each recorded purchase: e-mail and product. */
    public final List<Map.Entry<String, String>> records = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** Starts on the given port of 127.0.0.1; 0 takes a free one. */
    public PurchaseBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ZENVITEC/zenvitec-api/purchase.php", this::handle);
        server.start();
    }

    /** The address that the app's backend.url takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : body.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2) {
                fields.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
            }
        }
        String email = fields.get("Email");
        String subscription = fields.get("Subscription");
        int status = 400;
        String answer = "Email and Subscription are required";
        if (email != null && subscription != null && "POST".equals(exchange.getRequestMethod())) {
            records.add(Map.entry(email, subscription));
            status = 200;
            answer = "Recorded " + email + " " + subscription;
            System.out.println(answer);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs alone: java -cp target/classes com.zenvitec.api.PurchaseBackend PORT */
    public static void main(String[] args) throws IOException {
        System.out.println("purchase.php stand-in at " + new PurchaseBackend(Integer.parseInt(args[0])).url());
    }
}
