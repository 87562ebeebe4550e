// Stand-in for the Google Maps web services (they can't be reached here): an HTTP server on
// 127.0.0.1 that answers Places Nearby Search (XML) from the places file stubs/places.tsv and
// Directions (JSON) with a two-step route between the requested points.
package mapsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MapsServer {
    private final HttpServer server;
    private final List<String> places;
    public final AtomicInteger answered = new AtomicInteger();

    public MapsServer(Path placesFile) throws IOException {
        places = Files.readAllLines(placesFile, StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Any key and any other parameter are accepted here, whereas the real Places and
        // Directions services answer REQUEST_DENIED when the key is missing or invalid.
        server.createContext("/place/nearbysearch/xml", exchange -> answer(exchange, "text/xml", nearby(query(exchange))));
        server.createContext("/directions/json", exchange -> answer(exchange, "application/json", directions(query(exchange))));
        server.start();
    }

    /** The prefix that replaces https://maps.googleapis.com/maps/api/ in the app's URLs. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private void answer(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        answered.incrementAndGet();
    }

    /**
     * Every matching place within the radius comes back in file order on one page, whereas the
     * real Nearby Search ranks by prominence and returns at most 20 per page with a
     * next_page_token.
     */
    private String nearby(Map<String, String> query) {
        double[] centre = point(query.get("location"));
        double radius = Double.parseDouble(query.get("radius"));
        StringBuilder results = new StringBuilder();
        for (int i = 0; i < places.size(); i++) {
            String[] place = places.get(i).split("\t");
            if (place[0].startsWith("#") || !List.of(place[4].split(",")).contains(query.get("type"))) {
                continue;
            }
            double lat = Double.parseDouble(place[2]);
            double lng = Double.parseDouble(place[3]);
            if (metres(centre[0], centre[1], lat, lng) <= radius) {
                results.append("<result><id>place-").append(i).append("</id><name>").append(xml(place[0]))
                        .append("</name><vicinity>").append(xml(place[1])).append("</vicinity><geometry><location><lat>")
                        .append(lat).append("</lat><lng>").append(lng).append("</lng></location></geometry></result>");
            }
        }
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PlaceSearchResponse><status>"
                + (results.length() > 0 ? "OK" : "ZERO_RESULTS") + "</status>" + results + "</PlaceSearchResponse>";
    }

    private static String directions(Map<String, String> query) {
        double[] origin = point(query.get("origin"));
        double[] destination = point(query.get("destination"));
        double[] corner = {origin[0], destination[1]};
        // The route has only step polylines, two straight lines through the corner at the origin's
        // latitude and destination's longitude, with no distances, durations or overview_polyline
        // as the real service gives.
        return "{\"status\":\"OK\",\"routes\":[{\"legs\":[{\"steps\":["
                + step(origin, corner) + "," + step(corner, destination) + "]}]}]}";
    }

    private static String step(double[] from, double[] to) {
        String points = encode(from[0], from[1], 0, 0) + encode(to[0], to[1], from[0], from[1]);
        return "{\"polyline\":{\"points\":\"" + points.replace("\\", "\\\\") + "\"}}";
    }

    /** Polyline encoding of one point as its difference from the previous one, in units of 1E-5 degrees. */
    private static String encode(double lat, double lng, double previousLat, double previousLng) {
        return encode(Math.round(lat * 1E5) - Math.round(previousLat * 1E5))
                + encode(Math.round(lng * 1E5) - Math.round(previousLng * 1E5));
    }

    private static String encode(long delta) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        StringBuilder encoded = new StringBuilder();
        while (value >= 0x20) {
            encoded.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        return encoded.append((char) (value + 63)).toString();
    }

    private static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }
}
