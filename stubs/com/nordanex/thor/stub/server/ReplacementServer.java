/*
 * The replacement server: stands in for the app's backend, which can't be had. It serves the paths of
 * the app's Retrofit interfaces (DuskyPublicService, DuskyPrivateService, UserService,
 * InstanceDataService, ExternalAPIsService, AuthService, LocationService) over HTTPS (TLS 1.2) on this
 * machine, from in-memory state seeded from seed.json beside this file. Its self-signed certificate
 * for localhost/127.0.0.1 is server.p12 beside it (password "changeit"), which also holds the
 * certificate as a trusted entry so a JVM can use it as its trust store.
 * Start alone: java -cp target/classes:<class path> com.nordanex.thor.stub.server.ReplacementServer [port]
 */
package com.nordanex.thor.stub.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ReplacementServer {

    static final String DIR = System.getProperty("replacement.dir", "stubs/com/nordanex/thor/stub/server");
    static final char[] PASSWORD = "changeit".toCharArray();

    private final HttpsServer server;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(100_000);

    // State, all guarded by this.
    private final Map<String, Object> seed;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Set<String> usedRecaptchaTokens = new HashSet<>();
    private final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> locations = new LinkedHashMap<>();
    /** Per user: favourites, tickets, messages, vehicles, bookings, subscriptions, settings. */
    private final Map<Long, Map<String, List<Map<String, Object>>>> owned = new HashMap<>();
    /** Running sessions by connector id. */
    private final Map<Long, Map<String, Object>> sessions = new LinkedHashMap<>();
    /** The bytes of each uploaded ticket image, by its id. */
    private final Map<Long, byte[]> images = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("replacement.port", 8443);
        start(port);
        System.out.println("Replacement server on https://localhost:" + port + "/");
    }

    /** Starts a server on the port (0 picks a free one); stop() ends it. */
    public static ReplacementServer start(int port) throws Exception {
        return new ReplacementServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** What the user of that e-mail owns of one kind, as stored; tests read it. */
    public List<Map<String, Object>> owned(String email, String kind) {
        long userId = users.values().stream().filter(u -> u.get("Email").equals(email)).map(ReplacementServer::id).findFirst().get();
        return owned.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private ReplacementServer(int port) throws Exception {
        seed = (Map<String, Object>) normalise(json.fromJson(Files.readString(new File(DIR, "seed.json").toPath())));
        for (Object u : (List<?>) seed.get("users")) users.put(id(u), (Map<String, Object>) u);
        for (Map<String, Object> u : users.values()) {
            Object mine = u.remove("Owned");
            if (mine != null) owned.put(id(u), new HashMap<>((Map<String, List<Map<String, Object>>>) mine));
        }
        for (Object l : (List<?>) seed.get("locations")) locations.put(id(l), (Map<String, Object>) l);
        declareRoutes();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(DIR, "server.p12"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLSv1.2");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                params.setProtocols(new String[]{"TLSv1.2"});
            }
        });
        server.createContext("/api/", this::handle);
        server.createContext("/auth/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    // region Routing

    interface Handler {
        Object handle(Request r) throws IOException;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final boolean isPrivate;
        final Handler handler;

        Route(String method, String path, boolean isPrivate, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("/" + path.replaceAll("\\{[a-zA-Z]+}", "([^/]+)"));
            this.isPrivate = isPrivate;
            this.handler = handler;
        }
    }

    final class Request {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query;
        final byte[] body;
        final String contentType;
        Long userId;

        Request(HttpExchange ex) throws IOException {
            query = ReplacementServer.form(ex.getRequestURI().getRawQuery());
            body = ex.getRequestBody().readAllBytes();
            contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        }

        long param(int i) {
            return Long.parseLong(params.get(i));
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> json() throws IOException {
            return (Map<String, Object>) normalise(ReplacementServer.this.json.fromJson(new String(body, StandardCharsets.UTF_8)));
        }

        Map<String, String> form() {
            return ReplacementServer.form(new String(body, StandardCharsets.UTF_8));
        }

        List<Map<String, Object>> mine(String kind) {
            return owned.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    static final class HttpError extends RuntimeException {
        final int status;
        final long code;

        HttpError(int status, long code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void route(String method, String path, boolean isPrivate, Handler handler) {
        routes.add(new Route(method, path, isPrivate, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            out = dispatch(ex);
        } catch (HttpError e) {
            status = e.status;
            out = map("ResultCode", e.code, "ErrorDescription", e.getMessage(), "IsSuccessful", false);
        } catch (RuntimeException | IOException e) {
            status = 400;
            out = map("ResultCode", 400L, "ErrorDescription", String.valueOf(e.getMessage()), "IsSuccessful", false);
        }
        if (out instanceof URI) {
            ex.getResponseHeaders().set("Location", out.toString());
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : json.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/pdf" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) continue;
            Request r = new Request(ex);
            for (int i = 1; i <= m.groupCount(); i++) r.params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
            synchronized (this) {
                r.userId = tokens.get(bearer(ex.getRequestHeaders().getFirst("Authorization")));
                if (route.isPrivate && r.userId == null) throw new HttpError(401, 401, "Not authorised");
                return route.handler.handle(r);
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, 404, "No such call: " + ex.getRequestMethod() + " " + path);
    }

    private static String bearer(String header) {
        return header != null && header.regionMatches(true, 0, "bearer ", 0, 7) ? header.substring(7) : null;
    }

    // endregion

    private void declareRoutes() {
        // Sign-in: an OAuth2-style token call.
        route("POST", "api/token", false, r -> {
            Map<String, String> f = r.form();
            Long userId;
            if ("password".equals(f.get("grant_type"))) {
                userId = users.values().stream()
                        .filter(u -> u.get("Email").toString().equalsIgnoreCase(f.get("username"))
                                && u.get("Password").equals(f.get("password")))
                        .map(ReplacementServer::id).findFirst()
                        .orElseThrow(() -> new HttpError(400, 400, "The e-mail or password is wrong"));
            } else if ("refresh_token".equals(f.get("grant_type"))) {
                userId = refreshTokens.remove(f.get("refresh_token"));
                if (userId == null) throw new HttpError(400, 400, "Unknown refresh token");
            } else if (f.containsKey("code") || f.containsKey("token") || f.containsKey("id_token")) {
                // Federated sign-in (code from the SSO issuer, Facebook, Google): the code or token names the federation account.
                userId = federatedUser(f.getOrDefault("code", f.getOrDefault("token", f.get("id_token"))));
            } else {
                throw new HttpError(400, 400, "Unsupported grant type " + f.get("grant_type"));
            }
            String access = UUID.randomUUID().toString();
            String refresh = UUID.randomUUID().toString();
            tokens.put(access, userId);
            refreshTokens.put(refresh, userId);
            // The reply gives a lifetime of 3600 seconds, but no access token here ever expires:
            // each one keeps working until the server stops, whereas OAuth 2.0 defines expires_in
            // as the token's lifetime in seconds.
            return map("access_token", access, "token_type", "bearer", "expires_in", 3600L, "refresh_token", refresh);
        });

        // The custom SSO's issuer (R.string.custom_sso_uri): its discovery document, and its sign-in page, where the
        // account named by login_hint signs in and the browser goes back to the redirect with that account as the code.
        route("GET", "auth/.well-known/openid-configuration", false, r -> {
            String base = "https://localhost:" + server.getAddress().getPort() + "/";
            return map("issuer", base + "auth", "authorization_endpoint", base + "auth/authorize", "token_endpoint", base + "api/token",
                    "jwks_uri", base + "auth/certs", "response_types_supported", List.of("code"),
                    "subject_types_supported", List.of("public"), "id_token_signing_alg_values_supported", List.of("RS256"));
        });
        route("GET", "auth/authorize", false, r -> URI.create(r.query.get("redirect_uri") + "?code="
                + URLEncoder.encode(r.query.get("login_hint"), StandardCharsets.UTF_8) + "&state=" + URLEncoder.encode(r.query.get("state"), StandardCharsets.UTF_8)));

        // Instance data
        route("GET", "api/instance", false, r -> seed.get("instance"));
        route("GET", "api/instance/{culture}", false, r -> seed.get("instance"));
        route("GET", "api/instance/anonymous/{culture}", false, r -> seed.get("instance"));

        // Localisation
        route("GET", "api/cultures", false, r -> seed.get("cultures"));
        route("GET", "api/translations/{culture}", false, r -> {
            // Every key for each listed culture: the culture's own text, else the en-GB one.
            String culture = r.params.get(0);
            if (((List<?>) seed.get("cultures")).stream().noneMatch(c -> culture.equals(((Map<?, ?>) c).get("Id"))))
                throw new HttpError(404, 404, "Unknown culture");
            Map<?, ?> all = (Map<?, ?>) seed.get("translations");
            Map<Object, Object> t = new LinkedHashMap<>((Map<?, ?>) all.get("en-GB"));
            if (all.containsKey(culture)) t.putAll((Map<?, ?>) all.get(culture));
            return t;
        });
        route("POST", "api/recaptcha/siteverify", false, r -> {
            Map<String, String> f = r.form();
            // A token counts once, and only for the seeded site key (the bot check binds it to that key).
            String token = f.get("response");
            // The reply carries only success, whereas Google's siteverify also returns
            // challenge_ts and hostname, and error-codes on failure. Here a token counts if it is
            // the seeded site key followed by a dot and anything else, where Google checks the
            // token against one its own widget issued.
            return map("success", seed.get("recaptchaSecret").equals(f.get("secret"))
                    && token != null && token.startsWith(seed.get("recaptchaSiteKey") + ".") && usedRecaptchaTokens.add(token));
        });

        // User
        route("GET", "api/user", true, r -> {
            Map<String, Object> u = users.get(r.userId);
            Map<String, Object> user = map("Id", u.get("Id"), "Address", u.get("Address"), "Email", u.get("Email"),
                    "FirstName", u.get("FirstName"), "LastName", u.get("LastName"),
                    "UiCultureShort", map("Id", u.get("UiCulture")));
            return map("Id", u.get("Id"), "User", user, "SendRFIDCard", false);
        });
        route("PUT", "api/user/culture", true, r -> {
            Object culture = ((Map<?, ?>) r.json().get("UiCulture")).get("Id");
            users.get(r.userId).put("UiCulture", culture);
            return map("Id", r.userId);
        });
        route("GET", "api/user/token", true, r -> {
            String token = UUID.randomUUID().toString();
            tokens.put(token, r.userId);
            return token;
        });
        route("GET", "api/user/federation-systems", true, r -> users.get(r.userId).get("FederationSystems"));
        route("POST", "api/user/federation-systems", true, r -> {
            Map<String, Object> b = r.json();
            Object system = ((List<?>) ((Map<?, ?>) seed.get("instance")).get("FederationSystems")).stream()
                    .filter(s -> ((Map<?, ?>) s).get("InstanceFederationSystemId").equals(b.get("InstanceFederationSystemId")))
                    .findFirst().orElseThrow(() -> new HttpError(400, 400, "Unknown federation system"));
            @SuppressWarnings("unchecked") List<Object> linked = (List<Object>) users.get(r.userId).get("FederationSystems");
            linked.add(map("Id", ids.incrementAndGet(), "FederationSystem", system, "Key", b.get("Key"),
                    "InstanceFederationSystemId", b.get("InstanceFederationSystemId"), "Email", b.get("Email"),
                    "FirstName", b.get("FirstName"), "LastName", b.get("LastName")));
            return map("Id", r.userId);
        });
        route("GET", "api/user/authorize", true, r -> {
            Map<String, Object> u = users.get(r.userId);
            Object vehicle = r.mine("vehicles").stream().filter(v -> Boolean.TRUE.equals(v.get("IsDefaultVehicle"))).findFirst().orElse(null);
            return map("UserData", map("Id", u.get("Id"), "Username", u.get("Email"), "UserPayerId", u.get("Id"),
                    "UserPayerName", u.get("FirstName") + " " + u.get("LastName"), "Email", u.get("Email"), "UiCulture", u.get("UiCulture"),
                    "UICulture", map("Id", u.get("UiCulture"), "Title", u.get("UiCulture")), "DefaultTimeZone", 0L, "Blocked", false),
                    "DefaultVehicle", vehicle, "Vehicles", r.mine("vehicles"), "GdprConsents", List.of());
        });
        route("GET", "api/user/online-data", true, r -> {
            List<Object> current = currentSessions(r.userId);
            return map("CurrentSessions", current, "UpcomingReservations", r.mine("bookings"),
                    "BookingsCount", (long) r.mine("bookings").size(), "CouponsCount", 0L);
        });
        route("GET", "api/user/periodic-data", true, r -> map("PendingUserRequestsCount", 0L,
                "UnpaidInvoicesCount", r.mine("invoices").stream().filter(i -> List.of(1L, 2L).contains(i.get("DisplayStatus"))).count(),
                "UpcomingReservations", r.mine("bookings"), "ActivePayInMethodIsMissing", false));

        // Locations
        route("GET", "api/locations/{id}", false, r -> {
            Map<String, Object> l = new LinkedHashMap<>(location(r.param(0)));
            l.remove("Photos");
            l.remove("Pois");
            l.put("IsFavourite", r.userId != null && r.mine("favourites").stream().anyMatch(f -> f.get("Id").equals(l.get("Id"))));
            return l;
        });
        route("GET", "api/locations", false, r -> {
            double lat = Double.parseDouble(r.query.get("lat")), lng = Double.parseDouble(r.query.get("lng"));
            List<Object> near = new ArrayList<>();
            for (Map<String, Object> l : locations.values()) {
                Map<?, ?> at = (Map<?, ?>) l.get("Access");
                if (km(lat, lng, ((Number) at.get("Lat")).doubleValue(), ((Number) at.get("Lng")).doubleValue()) > Double.parseDouble(r.query.get("radius"))
                        || !passesFilters(l, r.query)) continue;
                long available = ((Number) l.get("AvailableEvses")).longValue();
                near.add(map("Id", l.get("Id"), "FriendlyName", l.get("FriendlyName"), "FriendlyCode", l.get("FriendlyCode"),
                        "Address", l.get("Address"), "AvailableEvses", available, "GeoCoordinates", at, "Status", available > 0 ? 2L : 3L,
                        "IsPrivate", ((Map<?, ?>) l.get("AccessType")).get("IsPrivate"), "Type", 0L));
            }
            return near;
        });
        route("GET", "api/favourites", false, r -> {
            List<Object> favourites = new ArrayList<>();
            if (r.userId == null) return favourites;
            for (Map<String, Object> f : r.mine("favourites")) {
                Map<String, Object> l = location(((Number) f.get("Id")).longValue());
                favourites.add(map("Id", l.get("Id"), "FriendlyCode", l.get("FriendlyCode"), "FriendlyName", l.get("FriendlyName"),
                        "AvailableEvses", l.get("AvailableEvses"), "Address", l.get("Address"), "Access", l.get("Access"),
                        "LastSessionStarted", "", "FavouritesSource", "MANUALYADDED"));
            }
            return favourites;
        });
        route("GET", "api/locations/{id}/photos", false, r -> {
            List<Object> photos = new ArrayList<>();
            int n = ((List<?>) location(r.param(0)).get("Photos")).size();
            for (int i = 0; i < n; i++) photos.add(map("ImageUrl", "https://localhost:" + port() + "/api/locations/" + r.param(0) + "/photos/" + i));
            return photos;
        });
        // A photo is a placeholder: a PNG of the seed's colour for it.
        route("GET", "api/locations/{id}/photos/{n}", false, r -> {
            int rgb = java.awt.Color.decode((String) ((List<?>) location(r.param(0)).get("Photos")).get((int) r.param(1))).getRGB();
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 160; x++) for (int y = 0; y < 120; y++) image.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return png.toByteArray();
        });
        route("GET", "api/locations/{id}/pois", false, r -> page((List<?>) location(r.param(0)).get("Pois"), r));
        route("GET", "api/locations/{id}/tariffs", false, r -> {
            for (Object cp : (List<?>) location(r.param(0)).get("ChargePoints"))
                for (Object e : (List<?>) ((Map<?, ?>) cp).get("Evses"))
                    for (Object c : (List<?>) ((Map<?, ?>) e).get("Connectors"))
                        if (((Number) ((Map<?, ?>) c).get("Id")).longValue() == Long.parseLong(r.query.get("connectorId")))
                            return map("ConnectorId", ((Map<?, ?>) c).get("Id"), "CurrencyCode", "EUR", "Tariffs", ((Map<?, ?>) c).get("Tariffs"));
            throw new HttpError(404, 404, "No such connector");
        });
        route("POST", "api/locations/{id}/favourite", true, r -> {
            location(r.param(0));
            r.mine("favourites").removeIf(f -> f.get("Id").equals(r.param(0)));
            r.mine("favourites").add(map("Id", r.param(0)));
            return map("Id", r.param(0));
        });
        route("DELETE", "api/locations/{id}/favourite", true, r -> {
            if (!r.mine("favourites").removeIf(f -> f.get("Id").equals(r.param(0)))) throw new HttpError(404, 404, "Not a favourite");
            return map("Id", r.param(0));
        });
        route("GET", "api/connectors", true, r -> {
            Map<String, Object>[] found = findEvse(e -> e.get("FriendlyCode").equals(r.query.get("evse")));
            Map<String, Object> c = firstConnector(found[2]);
            return map("EvseId", found[2].get("Id"), "ChargePointId", found[1].get("Id"), "ConnectorId", c.get("Id"),
                    "ChargingTypeId", ((Map<?, ?>) ((Map<?, ?>) c.get("Type")).get("ChargingType")).get("Id"), "LocationId", found[0].get("Id"),
                    "NumberOfPhases", c.get("NumberOfPhases"), "OutMaxCurrent", found[2].get("MaxCurrent"),
                    "OutMaxPower", found[2].get("MaxPower"), "PaymentRequired", c.get("PaymentRequired"));
        });
        route("GET", "api/charge-points/{chargePointId}/connectors/{connectorId}/vehicle-connected", true, r -> {
            Map<String, Object>[] found = findConnector(r.param(1));
            if (!found[1].get("Id").equals(r.param(0))) throw new HttpError(404, 404, "No such connector on this charge point");
            return 1L;
        });
        route("POST", "api/parking/barrier", true, r -> {
            Map<String, Object> b = r.json();
            findEvse(e -> b.get("parkingSensorId").equals(e.get("ParkingSensorId")) && b.get("instanceParkingSystemId").equals(e.get("InstanceParkingSystemId")))[2]
                    .put("ParkingStatus", map("Id", 1L, "Title", "Down"));
            return map("ResultCode", 0L, "IsSuccessful", true);
        });

        // Charging
        route("POST", "api/charging/start", true, r -> {
            Map<String, Object> b = r.json();
            Map<String, Object>[] found = findConnector(((Number) b.get("ConnectorId")).longValue());
            if (!found[2].get("FriendlyCode").equals(b.get("EvseCode"))) throw new HttpError(400, 6201, "The connector is not on this EVSE");
            if (sessions.containsKey(id(found[3]))) throw new HttpError(409, 6203, "The connector is already charging");
            long sessionId = ids.incrementAndGet();
            sessions.put(id(found[3]), map("Id", sessionId, "UserId", r.userId, "Started", OffsetDateTime.now().toString(),
                    "Location", found[0], "ChargePoint", found[1], "Evse", found[2], "Connector", found[3]));
            limit(sessions.get(id(found[3])), b, r.mine("vehicles"));
            sessions.get(id(found[3])).put("CouponId", b.get("CouponId"));
            status(found[3], 3, "Charging");
            return map("ChargingAuthorizationId", sessionId, "ResultCode", 0L);
        });
        route("POST", "api/charging/stop", true, r -> {
            Map<String, Object> b = r.json();
            stop(r.userId, ((Number) b.get("ConnectorId")).longValue());
            // The app is rated after the user's first session.
            return map("ResultCode", 0L, "RateAppNow", r.mine("sessions").size() == 1);
        });
        route("POST", "api/charging/force-stop/{connectorId}", true, r -> {
            stop(r.userId, r.param(0));
            return map("ResultCode", 0L);
        });
        route("GET", "api/charging/sessions/current", true, r -> currentSessions(r.userId));

        // Owned lists the app writes
        route("GET", "api/vehicles", true, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : r.mine("vehicles")) {
                Map<?, ?> version = (Map<?, ?>) v.get("Version");
                out.add(map("Id", v.get("Id"), "VehicleBrand", version.get("VehicleBrand"), "VehicleModel", version.get("VehicleModel"),
                        "IsDefaultVehicle", v.get("IsDefaultVehicle")));
            }
            return out;
        });
        route("POST", "api/vehicles", true, r -> {
            Map<String, Object> v = r.json();
            if (Boolean.TRUE.equals(v.get("IsDefaultVehicle"))) r.mine("vehicles").forEach(o -> o.put("IsDefaultVehicle", false));
            return upsert(r.mine("vehicles"), v);
        });
        route("GET", "api/vehicles/{id}", true, r -> find(r.mine("vehicles"), r.param(0)));
        route("DELETE", "api/vehicles/{id}", true, r -> remove(r.mine("vehicles"), r.param(0)));
        route("GET", "api/bookings", true, r -> r.mine("bookings"));
        route("POST", "api/bookings", true, r -> {
            Map<String, Object> b = r.json();
            Map<String, Object>[] found = findEvse(e -> e.get("FriendlyCode").equals(b.get("EvseCode")));
            Map<?, ?> l = found[0];
            Map<?, ?> access = (Map<?, ?>) l.get("Access");
            Map<?, ?> type = (Map<?, ?>) firstConnector(found[2]).get("Type");
            Object chargingType = type.get("ChargingType");
            long chargingTypeId = chargingType instanceof Map ? id(chargingType) : ((Number) chargingType).longValue();
            return upsert(r.mine("bookings"), map("Connector", map("Id", firstConnector(found[2]).get("Id")),
                    "Location", map("Id", l.get("Id"), "FriendlyName", l.get("FriendlyName"), "FriendlyCode", l.get("FriendlyCode"), "Address", l.get("Address")),
                    "ChargePoint", map("Id", found[1].get("Id"), "FriendlyCode", found[1].get("FriendlyCode")),
                    "ConnectorType", map("Id", type.get("Id"), "Title", type.get("Title")),
                    "ChargingType", map("Id", chargingTypeId, "Title", chargingTypeId == 1 ? "AC" : "DC"),
                    "Evse", map("Id", found[2].get("Id"), "FriendlyCode", found[2].get("FriendlyCode")),
                    "PlannedFrom", b.get("PlannedFrom"), "PlannedTo", b.get("PlannedTo"),
                    "MinutesToReservation", Math.max(0L, java.time.Duration.between(OffsetDateTime.now(), OffsetDateTime.parse((String) b.get("PlannedFrom"))).toMinutes()),
                    "GPSLongitude", access.get("Lng"), "GPSLatitude", access.get("Lat")));
        });
        route("PUT", "api/bookings", true, r -> {
            Map<String, Object> b = r.json();
            Map<String, Object> booking = find(r.mine("bookings"), id(b));
            booking.put("Connector", map("Id", findConnector(id(b.get("Connector")))[3].get("Id")));
            booking.put("PlannedFrom", b.get("PlannedFrom"));
            booking.put("PlannedTo", b.get("PlannedTo"));
            return map("Id", booking.get("Id"));
        });
        route("DELETE", "api/bookings/{id}", true, r -> remove(r.mine("bookings"), r.param(0)));
        route("GET", "api/support/tickets", true, r -> page(r.mine("tickets"), r));
        route("POST", "api/support/tickets", true, r -> {
            Map<String, Object> b = r.json();
            Map<String, Object>[] category = subcategory(id(b.get("Subcategory")));
            Map<String, Object> t = map("Id", ids.incrementAndGet(), "Message", b.get("Message"),
                    "Operator", map("Id", 1L, "Title", "Helpdesk"), "InsertedTime", OffsetDateTime.now().toString(),
                    "Status", map("Id", 0L, "Title", "New"), "Category", category[1], "ParentCategory", category[0],
                    "Metadata", b.get("Metadata"), "Steps", new ArrayList<>(), "Seen", true);
            addStep(r, t, b, true);
            r.mine("tickets").add(0, t);
            return map("Id", t.get("Id"));
        });
        // The list's Category is the subcategory; the details name both.
        route("GET", "api/support/tickets/{id}", true, r -> {
            Map<String, Object> t = new LinkedHashMap<>(find(r.mine("tickets"), r.param(0)));
            t.put("Subcategory", t.get("Category"));
            t.put("Category", t.get("ParentCategory"));
            return t;
        });
        route("POST", "api/support/tickets/seen", true, r -> {
            find(r.mine("tickets"), id(r.json())).put("Seen", true);
            return map();
        });
        route("POST", "api/support/messages", true, r -> {
            Map<String, Object> m = r.json();
            return addStep(r, find(r.mine("tickets"), ((Number) m.get("TicketId")).longValue()), m, true);
        });
        route("POST", "api/support/images", true, r -> {
            String head = new String(r.body, StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"file1\"; filename=\"([^\"]+)\"").matcher(head);
            if (!r.contentType.startsWith("multipart/") || !name.find()) throw new HttpError(400, 400, "No file1 part");
            int start = head.indexOf("\r\n\r\n", name.end()) + 4, end = head.indexOf("\r\n--", start);
            Map<String, Object> image = upsert(r.mine("images"), map("Filename", name.group(1), "Size", (long) (end - start)));
            images.put(((Number) image.get("Id")).longValue(), java.util.Arrays.copyOfRange(r.body, start, end));
            return image;
        });
        route("GET", "api/support/images/{id}", false, r -> images.get(r.param(0)));
        route("GET", "api/support/messages/unread-count", true, r -> r.mine("tickets").stream().filter(t -> !Boolean.TRUE.equals(t.get("Seen"))).count());
        route("POST", "api/notifications/subscriptions", true, r -> upsert(r.mine("subscriptions"), r.json()));
        route("DELETE", "api/notifications/subscriptions", true, r -> {
            Map<String, Object> b = r.json();
            r.mine("subscriptions").removeIf(s -> s.get("TokenId").equals(b.get("TokenId")));
            return map();
        });
        // Catalogues
        route("GET", "api/connector-types", false, r -> distinct(c -> ((Map<?, ?>) c).get("Type")));
        route("GET", "api/poi-types", false, r -> {
            Map<Object, Object> types = new LinkedHashMap<>();
            for (Map<String, Object> l : locations.values()) for (Object t : (List<?>) l.get("PoiTypes")) types.put(id(t), t);
            return new ArrayList<>(types.values());
        });
        route("GET", "api/onboarding", false, r -> seed.get("onboarding"));
        route("GET", "api/vehicle-brands", false, r -> seed.get("vehicleBrands"));
        route("GET", "api/vehicle-models/{id}/versions", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Object v : (List<?>) seed.get("vehicleVersions"))
                if (id(((Map<?, ?>) v).get("VehicleModel")) == r.param(0)) out.add(v);
            return out;
        });
        route("GET", "api/support/categories", false, r -> seed.get("supportCategories"));
        route("GET", "api/contracts", false, r -> seed.get("contracts"));
        route("GET", "api/countries", false, r -> seed.get("countries"));
        route("GET", "api/consents", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Object c : (List<?>) seed.get("consents")) {
                Map<?, ?> m = (Map<?, ?>) c;
                out.add(map("Id", m.get("Id"), "Version", m.get("Version"), "Type", m.get("GdprConsentType"),
                        "ValidFrom", m.get("ValidFrom"), "Content", m.get("ConsentContent")));
            }
            return out;
        });
        route("GET", "api/terms", false, r -> seed.get("terms"));
        route("GET", "api/registration-forms/{formTypeId}", false, r -> seed.get("registrationForms"));
        route("POST", "api/forms/validation", false, r -> {
            if (String.valueOf(r.json().get("value")).isBlank()) throw new HttpError(400, 400, "A value is needed");
            return map();
        });

        // Accounts
        route("POST", "api/registration-forms/{formId}/users", false, r -> {
            Map<String, Object> b = r.json();
            String email = String.valueOf(b.get("Email"));
            if (users.values().stream().anyMatch(u -> u.get("Email").toString().equalsIgnoreCase(email))) throw new HttpError(400, 400, "The e-mail is taken");
            long id = ids.incrementAndGet();
            users.put(id, map("Id", id, "Email", email, "Password", b.get("Password"), "FirstName", b.get("FirstName"), "LastName", b.get("LastName"),
                    "UiCulture", r.query.get("culture"), "Address", b.getOrDefault("Address", map("Simplified", "")), "FederationSystems", new ArrayList<>(), "ValidationCode", UUID.randomUUID().toString()));
            mail(users.get(id), "validateUserRegistration", "validationCode", "ValidationCode");
            return map("Id", id);
        });
        route("POST", "api/account/validation", false, r -> {
            Map<String, Object> b = r.json();
            Map<String, Object> u = user(b.get("Email"));
            boolean valid = b.get("ValidationCode").equals(u.get("ValidationCode"));
            if (valid) u.remove("ValidationCode");
            return map("ResultCode", valid ? 0L : 400L, "IsSuccessful", valid);
        });
        route("POST", "api/password/reset-requests", false, r -> {
            user(r.json().get("Email")).put("ResetCode", UUID.randomUUID().toString());
            mail(user(r.json().get("Email")), "forgottenPassword", "resetCode", "ResetCode");
            return map();
        });
        route("POST", "api/password/change", false, r -> {
            Map<String, Object> b = r.json();
            Map<String, Object> u = user(b.get("Email"));
            boolean valid = u.get("ResetCode") != null && u.get("ResetCode").equals(b.get("ResetCode"));
            if (valid) {
                u.remove("ResetCode");
                u.put("Password", b.get("Password"));
            }
            return map("ResultCode", valid ? 0L : 400L, "IsSuccessful", valid);
        });
        route("GET", "api/user/profile", true, r -> users.get(r.userId).entrySet().stream()
                .filter(e -> !e.getKey().equals("Password") && !e.getKey().equals("FederationSystems"))
                .collect(LinkedHashMap::new, (m, e) -> m.put(e.getKey(), e.getValue()), Map::putAll));
        route("PUT", "api/user/profile/{formId}", true, r -> {
            Map<String, Object> b = r.json();
            b.keySet().removeAll(List.of("Id", "Password", "FederationSystems"));
            users.get(r.userId).putAll(b);
            return map("Id", r.userId);
        });
        route("GET", "api/user/account-status", true, r -> {
            Object balance = users.get(r.userId).get("PrepayBalance");
            return map("PaymentType", map("Id", 1L, "Title", balance == null ? "Pay as you go" : "Prepaid"), "PublicDescription", "",
                    "Contract", map("PublicDescription", "", "TypeTitle", "Standard", "ValidFrom", "2024-01-01T00:00:00Z"),
                    "PrepayMoneyStatus", balance == null ? null : map("BalanceAmount", balance, "CurrencyCode", "EUR",
                            "IsPayerAccount", false, "DisplayUserPayerAccountStatusToUser", false));
        });

        // Consents and terms the user answers
        for (String kind : List.of("consents", "terms")) {
            route("POST", "api/" + kind + "/{id}/accept", true, r -> answer(r, kind, true));
            route("POST", "api/" + kind + "/{id}/decline", true, r -> answer(r, kind, false));
            route("GET", "api/" + kind + "/active", true, r -> {
                List<Object> out = new ArrayList<>();
                for (Object c : (List<?>) seed.get(kind)) {
                    Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) c);
                    item.put("Accepted", r.mine(kind).stream().anyMatch(a -> a.get("Id").equals(item.get("Id")) && Boolean.TRUE.equals(a.get("Accepted"))));
                    item.put("Timestamp", r.mine(kind).stream().filter(a -> a.get("Id").equals(item.get("Id"))).map(a -> a.get("Timestamp"))
                            .findFirst().orElse(item.get("ValidFrom")));
                    out.add(item);
                }
                return out;
            });
        }

        // Charging extras, sessions and invoices
        route("POST", "api/charging/preferences", true, r -> {
            Map<String, Object> b = r.json();
            Map<String, Object> s = sessions.values().stream().filter(x -> x.get("Id").equals(b.get("ChargingSessionId")) && x.get("UserId").equals(r.userId))
                    .findFirst().orElseThrow(() -> new HttpError(404, 404, "No such running session"));
            s.put("PlannedDepartureTime", b.get("DepartureTime"));
            return map("Id", s.get("Id"));
        });
        route("POST", "api/charging/roaming/start", true, this::roaming);
        route("POST", "api/charging/roaming/stop", true, this::roaming);
        route("GET", "api/sessions", true, r -> page(r.mine("sessions"), r));
        route("GET", "api/sessions/{id}", true, r -> find(r.mine("sessions"), r.param(0)));
        route("GET", "api/charging/sessions/{id}/cost", true, r -> {
            Map<String, Object> s = find(r.mine("sessions"), r.param(0));
            return map("ChargePointId", ((Map<?, ?>) s.get("ChargePoint")).get("Id"), "ConnectorId", s.get("ConnectorId"), "BillingStatus", null,
                    "ActiveEnergyConsumption", s.get("ActiveEnergyConsumption"), "TimeSpentCharging", s.get("TimeSpentCharging"), "InvoiceId", null,
                    "TotalCost", s.get("TotalCosts"), "CostType", "", "TransactionsCost", List.of(), "SubscriptionPackageLimitTypeQuantities", List.of());
        });
        route("GET", "api/invoices", true, r -> page(r.mine("invoices"), r));
        route("GET", "api/invoices/{id}/document", true, r -> {
            Map<String, Object> invoice = r.mine("invoices").stream().filter(i -> ((Number) i.get("InvoiceId")).longValue() == r.param(0)).findFirst()
                    .orElseThrow(() -> new HttpError(404, 404, "No such invoice"));
            // The body is only the PDF header line, one comment line naming the invoice's
            // DisplayNumber, and the end-of-file marker. It has none of the objects, pages,
            // cross-reference table or trailer that a full PDF file carries.
            return ("%PDF-1.4\n% Invoice " + invoice.get("DisplayNumber") + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8);
        });
        route("GET", "api/locations/{id}/poi-offer", true, r -> {
            Map<String, Object> l = location(r.param(0));
            if (l.get("PoiOffer") == null) throw new HttpError(404, 404, "No offer at this location");
            Map<String, Object> offer = map("Pois", l.get("Pois"), "ValidFrom", OffsetDateTime.now().toString());
            offer.putAll((Map<String, Object>) l.get("PoiOffer"));
            return offer;
        });

        // Coupons
        route("POST", "api/coupons", true, r -> {
            Object code = ((Map<?, ?>) r.json().get("Type")).get("Code");
            Object coupon = ((List<?>) seed.get("coupons")).stream().filter(c -> ((Map<?, ?>) c).get("Code").equals(code)).findFirst()
                    .orElseThrow(() -> new HttpError(400, 400, "Unknown coupon code"));
            if (r.mine("coupons").stream().anyMatch(c -> c.get("Id").equals(id(coupon)))) throw new HttpError(400, 400, "The coupon is saved already");
            r.mine("coupons").add(new LinkedHashMap<>((Map<String, Object>) coupon));
            return map("Id", id(coupon));
        });
        route("GET", "api/coupons", true, r -> page(r.mine("coupons"), r));
        route("GET", "api/connectors/{id}/coupons", true, r -> {
            findConnector(r.param(0));
            return page(r.mine("coupons"), r);
        });
        route("DELETE", "api/coupons/{id}", true, r -> remove(r.mine("coupons"), r.param(0)));

        // RFID cards
        route("GET", "api/rfid", true, r -> r.mine("rfid"));
        route("POST", "api/rfid/requests", true, r -> upsert(r.mine("rfidRequests"), r.json()));
        route("POST", "api/rfid/first-party", true, r -> addCard(r, r.json()));
        route("POST", "api/rfid/third-party", true, r -> addCard(r, r.json()));
        route("POST", "api/rfid/{id}/block", true, r -> {
            find(r.mine("rfid"), r.param(0)).put("Blocked", true);
            return map();
        });
        route("POST", "api/rfid/{id}/unblock", true, r -> {
            find(r.mine("rfid"), r.param(0)).put("Blocked", false);
            return map();
        });
        // Payment cards (pay-in methods); none can be added here, the billing services answer unpaid
        route("GET", "api/payment/cards", true, r -> r.mine("paymentCards"));
        route("POST", "api/payment/cards/{id}/default", true, r -> {
            for (Map<String, Object> c : r.mine("paymentCards")) c.put("IsDefault", ((Number) c.get("PayInMethodId")).longValue() == r.param(0));
            return map("ResultCode", 0L);
        });
        route("DELETE", "api/payment/cards/{id}", true, r -> {
            boolean removed = r.mine("paymentCards").removeIf(c -> ((Number) c.get("PayInMethodId")).longValue() == r.param(0));
            return map("ResultCode", removed ? 1L : -1L, "Id", r.param(0), "ErrorDescription", removed ? null : "No such card", "IsSuccessful", removed);
        });
        // The user's payment provider (the instance's, unless the seed names the user's own); its billing service answers unpaid
        route("GET", "api/payment/provider", true, r -> {
            Map<String, Object> provider = new LinkedHashMap<>((Map<String, Object>) seed.get("paymentProvider"));
            Object option = users.get(r.userId).get("PaymentOption");
            if (option != null) provider.putAll(map("PaymentOption", option, "Title", option, "Id", (long) PROVIDERS.indexOf(option) + 1));
            return provider;
        });
        route("GET", "api/payment/prerequisites", true, r -> map("Amount", 0.0, "Secure3DEnabled", false, "IsProduction", false,
                "SourceUrl", "PayU".equals(users.get(r.userId).get("PaymentOption")) ? page("payu") : null));
        // The billing services' hosted pages: each request gets the stand-in's page, which declines and sends the user back
        for (String provider : List.of("cardcom", "nets", "eservice")) route("POST", "api/payment/" + provider + "/card-page", true, r -> page(provider));
        route("POST", "api/payment/bepaid/redirect-url", true, r -> map("Amount", r.json().getOrDefault("Amount", 0L), "BaseUrl", page("bepaid"),
                "IsProduction", false, "IsPurchase", r.json().get("Amount") != null, "OrderId", "order-" + ids.incrementAndGet(), "PayInMethodId", null,
                "Secure3DEnabled", false, "TrackingId", "tracking-" + ids.get(), "TransactionId", null));
        route("GET", "api/payment/pages/{provider}", false, r -> URI.create("https://localhost:" + port() + "/api/payment/return?Status=-1"
                + "&ResponseCode=-1&status=failed&Response=declined&provider=" + r.params.get(0)));
        for (String path : List.of("api/payment/cards/verify", "api/payment/pay-in-methods", "api/payment/payu/preauthorize"))
            route("POST", path, true, r -> {
                throw new HttpError(400, 400, "The billing service is not reachable");
            });
        route("POST", "api/payment/purchases", true, r -> {
            throw new HttpError(400, 400, "The billing service is not reachable");
        });
        route("GET", "api/notifications/settings", true, this::notificationSettings);
        route("PUT", "api/notifications/settings", true, r -> {
            Map<String, Object> b = r.json();
            Map<String, Object> setting = find(notificationSettings(r), id(b));
            Map<?, ?> service = (Map<?, ?>) b.get("NotificationService");
            if (service == null) setting.put("Enabled", b.get("Enabled"));
            else for (Object s : (List<?>) setting.get("Services")) {
                if (id(((Map<?, ?>) s).get("NotificationService")) == id(service)) ((Map<String, Object>) s).put("Enabled", b.get("Enabled"));
            }
            return map("ResultCode", 0L);
        });
    }

    // region State helpers

    /** The billing services in the order of their provider type ids. */
    static final List<String> PROVIDERS = List.of("Braintree", "EService", "Cardcom", "Nets", "BePaid", "PayU");

    /** The stand-in's hosted page of a billing service. */
    private String page(String provider) {
        return "https://localhost:" + port() + "/api/payment/pages/" + provider;
    }

    /** The user a federation account is linked to; a seeded account nobody has linked yet gets the linking error (1001), the account as JSON. */
    private long federatedUser(String key) {
        for (Map<String, Object> u : users.values())
            for (Object s : (List<?>) u.get("FederationSystems")) if (key.equals(((Map<?, ?>) s).get("Key"))) return id(u);
        Object account = ((List<?>) seed.get("federationAccounts")).stream().filter(a -> key.equals(((Map<?, ?>) a).get("Key"))).findFirst()
                .orElseThrow(() -> new HttpError(400, 400, "Unknown federation account"));
        throw new HttpError(400, 1001, json.toJson(account));
    }

    /** The mail stand-in: a mail the backend sends is printed, to whom and its link with the code, for the app's deep link. */
    private static void mail(Map<String, Object> u, String path, String param, String code) {
        System.out.println("mail to " + u.get("Email") + ": https://localhost/#/" + path + "/" + u.get("Email") + "/" + param + "/"
                + u.get(code) + "/" + (u.get("UiCulture") != null ? u.get("UiCulture") : "en-GB"));
    }

    private Map<String, Object> user(Object email) {
        return users.values().stream().filter(u -> u.get("Email").toString().equalsIgnoreCase(String.valueOf(email))).findFirst()
                .orElseThrow(() -> new HttpError(404, 404, "No such user"));
    }

    /** No seeded location has a roaming actor, so a roaming command finds no roaming EVSE. */
    private Object roaming(Request r) throws IOException {
        Object code = r.json().get("EvseCode");
        Map<String, Object> location = findEvse(e -> e.get("FriendlyCode").equals(code))[0];
        if (location.get("RoamingActor") == null) throw new HttpError(400, 502, code + " is not a roaming EVSE");
        throw new HttpError(502, 502, "The roaming platform does not answer");
    }

    private Object answer(Request r, String kind, boolean accepted) {
        if (((List<?>) seed.get(kind)).stream().noneMatch(c -> id(c) == r.param(0))) throw new HttpError(404, 404, "Not found");
        r.mine(kind).removeIf(a -> a.get("Id").equals(r.param(0)));
        r.mine(kind).add(map("Id", r.param(0), "Accepted", accepted, "Timestamp", OffsetDateTime.now().toString()));
        return map("ResultCode", 0L);
    }

    private Object addCard(Request r, Map<String, Object> body) {
        if (r.mine("rfid").stream().anyMatch(c -> c.get("Number").equals(body.get("CardNumber")))) throw new HttpError(400, 400, "The card is added already");
        return upsert(r.mine("rfid"), map("Number", body.get("CardNumber"), "Code", body.get("CardNumber"), "ValidFrom", body.get("ValidFrom"),
                "Blocked", false, "Expired", false));
    }

    interface ConnectorPart {
        Object get(Object connector);
    }

    /** One of each connector part (by Id) across all locations. */
    private List<Object> distinct(ConnectorPart part) {
        Map<Object, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> l : locations.values())
            for (Object cp : (List<?>) l.get("ChargePoints"))
                for (Object e : (List<?>) ((Map<?, ?>) cp).get("Evses"))
                    for (Object c : (List<?>) ((Map<?, ?>) e).get("Connectors")) out.put(id(part.get(c)), part.get(c));
        return new ArrayList<>(out.values());
    }

    /**
     * The filter screen's choices: an EVSE with one of the connectorTypes (any when none) of at
     * least minPower kW, and every attribute (ChargerAttributeFilter ordinals: available, free,
     * open 24/7, bookable).
     */
    private static boolean passesFilters(Map<String, Object> l, Map<String, String> query) {
        List<String> types = query.containsKey("connectorTypes") ? List.of(query.get("connectorTypes").split(",")) : List.of();
        double minPower = Double.parseDouble(query.getOrDefault("minPower", "0"));
        boolean evse = false, free = false, bookable = false;
        for (Object cp : (List<?>) l.get("ChargePoints"))
            for (Object e : (List<?>) ((Map<?, ?>) cp).get("Evses")) {
                bookable |= Boolean.TRUE.equals(((Map<?, ?>) e).get("ReservationMgmEnabled"));
                for (Object c : (List<?>) ((Map<?, ?>) e).get("Connectors")) {
                    free |= Boolean.FALSE.equals(((Map<?, ?>) c).get("PaymentRequired"));
                    evse |= ((Number) ((Map<?, ?>) e).get("MaxPower")).doubleValue() >= minPower
                            && (types.isEmpty() || types.contains(String.valueOf(((Map<?, ?>) ((Map<?, ?>) c).get("Type")).get("Id"))));
                }
            }
        boolean[] attributes = {((Number) l.get("AvailableEvses")).longValue() > 0, free, Boolean.TRUE.equals(l.get("WorkingTime24_7")), bookable};
        if (query.containsKey("attributes"))
            for (String a : query.get("attributes").split(",")) evse &= attributes[Integer.parseInt(a)];
        return evse || types.isEmpty() && minPower == 0 && !query.containsKey("attributes");
    }

    private Map<String, Object> location(long id) {
        Map<String, Object> l = locations.get(id);
        if (l == null) throw new HttpError(404, 404, "No such location");
        return l;
    }

    interface EvseTest {
        boolean test(Map<String, Object> evse);
    }

    /** Location, charge point and EVSE of the first EVSE that passes. */
    @SuppressWarnings("unchecked")
    private Map<String, Object>[] findEvse(EvseTest test) {
        for (Map<String, Object> l : locations.values())
            for (Object cp : (List<?>) l.get("ChargePoints"))
                for (Object e : (List<?>) ((Map<?, ?>) cp).get("Evses"))
                    if (test.test((Map<String, Object>) e)) return new Map[]{l, (Map<String, Object>) cp, (Map<String, Object>) e};
        throw new HttpError(404, 404, "No such EVSE");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object>[] findConnector(long connectorId) {
        Map<String, Object>[] found = findEvse(e -> ((List<?>) e.get("Connectors")).stream().anyMatch(c -> id(c) == connectorId));
        Map<String, Object> connector = (Map<String, Object>) ((List<?>) found[2].get("Connectors")).stream()
                .filter(c -> id(c) == connectorId).findFirst().get();
        return new Map[]{found[0], found[1], found[2], connector};
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> firstConnector(Map<String, Object> evse) {
        return (Map<String, Object>) ((List<?>) evse.get("Connectors")).get(0);
    }

    private void status(Map<String, Object> connector, long id, String title) {
        connector.put("Status", map("Id", id, "Title", title));
    }

    private void stop(long userId, long connectorId) {
        Map<String, Object> session = sessions.get(connectorId);
        if (session == null || !session.get("UserId").equals(userId)) throw new HttpError(400, 6202, "No session of yours runs on this connector");
        sessions.remove(connectorId);
        double[] charged = charged(session);
        double cost = Math.round(charged[1] * energyPrice((Map<?, ?>) session.get("Connector")) * 100) / 100.0;
        String ended = OffsetDateTime.parse((String) session.get("Started")).plusNanos((long) (charged[0] * 3.6e12)).toString();
        status(findConnector(connectorId)[3], 1, "Available");
        Map<?, ?> l = (Map<?, ?>) session.get("Location");
        Map<?, ?> e = (Map<?, ?>) session.get("Evse");
        Map<?, ?> type = (Map<?, ?>) ((Map<?, ?>) session.get("Connector")).get("Type");
        owned.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent("sessions", k -> new ArrayList<>()).add(map("Id", session.get("Id"),
                "ConnectedFrom", session.get("Started"), "ConnectedTo", ended,
                "ChargingFrom", session.get("Started"), "ChargingTo", ended, "ActiveEnergyConsumption", charged[1], "TimeSpentCharging", charged[0],
                "Location", map("Id", l.get("Id"), "FriendlyName", l.get("FriendlyName"), "Address", l.get("Address")),
                "ChargePoint", map("Id", ((Map<?, ?>) session.get("ChargePoint")).get("Id"), "FriendlyCode", ((Map<?, ?>) session.get("ChargePoint")).get("FriendlyCode")),
                "ConnectorId", connectorId, "Evse", map("Id", e.get("Id"), "FriendlyCode", e.get("FriendlyCode")),
                "Number", session.get("Id"), "Year", (long) OffsetDateTime.now().getYear(), "UsedCoupon", session.get("CouponId") != null,
                "ChargingType", map("Id", ((Map<?, ?>) type.get("ChargingType")).get("Id"), "Title", type.get("Title")),
                "TotalCosts", cost, "TotalCostTax", 0L, "TotalCostWithoutTax", cost, "TotalCouponDiscount", 0L,
                "CurrencyCode", ((Map<?, ?>) ((Map<?, ?>) seed.get("instance")).get("InstanceData")).get("CurrencyCode")));
    }

    /** The power (the EVSE's, kW), the battery's capacity (the default vehicle's, else 100 kWh) and the hours until a limit of the start is reached. */
    private void limit(Map<String, Object> s, Map<String, Object> b, List<Map<String, Object>> vehicles) {
        double power = ((Number) ((Map<?, ?>) s.get("Evse")).get("MaxPower")).doubleValue();
        Object version = vehicles.stream().filter(v -> Boolean.TRUE.equals(v.get("IsDefaultVehicle"))).map(v -> v.get("Version")).findFirst().orElse(null);
        double capacity = version == null ? 100 : ((Number) ((Map<?, ?>) version).get("BatteryCapacity")).doubleValue();
        double hours = Double.MAX_VALUE;
        if (Boolean.TRUE.equals(b.get("EnableLimits"))) {
            if (b.get("TimeLimits") != null) hours = ((Number) b.get("TimeLimits")).doubleValue();
            if (b.get("EnergyLimits") != null) {
                double limit = ((Number) b.get("EnergyLimits")).doubleValue();
                hours = Math.min(hours, (Boolean.TRUE.equals(b.get("SocLimits")) ? (limit - START_SOC) / 100 * capacity : limit) / power);
            }
        }
        s.putAll(map("Power", power, "Capacity", capacity, "LimitHours", hours));
    }

    private static final double START_SOC = 20;

    /** Hours charged (up to the limit), kWh charged at the session's power, and the state of charge (%) from START_SOC. */
    private static double[] charged(Map<String, Object> s) {
        double hours = Math.min(java.time.Duration.between(OffsetDateTime.parse((String) s.get("Started")), OffsetDateTime.now()).toMillis() / 3.6e6,
                (Double) s.get("LimitHours"));
        double kWh = hours * (Double) s.get("Power");
        return new double[]{hours, kWh, Math.min(100, START_SOC + kWh / (Double) s.get("Capacity") * 100)};
    }

    /** The connector's price per kWh at this hour: its first tariff's kWh prices of the time band that holds now. */
    private static double energyPrice(Map<?, ?> connector) {
        int hour = OffsetDateTime.now().getHour();
        double price = 0;
        for (Object tariff : (List<?>) connector.get("Tariffs"))
            for (Object power : (List<?>) ((Map<?, ?>) tariff).get("Powers"))
                for (Object t : (List<?>) ((Map<?, ?>) power).get("Times")) {
                    Map<?, ?> time = (Map<?, ?>) t;
                    if (!Boolean.TRUE.equals(time.get("GeneralValid"))) {
                        long from = ((Number) time.get("HourFrom")).longValue(), to = ((Number) time.get("HourTo")).longValue();
                        if (from < to ? hour < from || hour >= to : hour < from && hour >= to) continue;
                    }
                    for (Object p : (List<?>) time.get("Prices"))
                        if ("kWh".equals(((Map<?, ?>) ((Map<?, ?>) p).get("Type")).get("Unit"))) price += ((Number) ((Map<?, ?>) p).get("PricePerUnit")).doubleValue();
                    return price;
                }
        return price;
    }

    private List<Object> currentSessions(long userId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : new ArrayList<>(sessions.values())) {
            if (!s.get("UserId").equals(userId)) continue;
            double[] charged = charged(s);
            if (charged[0] >= (Double) s.get("LimitHours")) {
                stop(userId, id(s.get("Connector")));
                continue;
            }
            Map<?, ?> l = (Map<?, ?>) s.get("Location");
            Map<?, ?> e = (Map<?, ?>) s.get("Evse");
            Map<?, ?> c = (Map<?, ?>) s.get("Connector");
            out.add(map("Location", map("Id", l.get("Id"), "FriendlyCode", l.get("FriendlyCode"), "FriendlyName", l.get("FriendlyName"),
                            "IsFavouriteLocation", false, "AvailableEvses", l.get("AvailableEvses"), "Address", l.get("Address"), "Access", l.get("Access")),
                    "ChargePoint", map("Id", ((Map<?, ?>) s.get("ChargePoint")).get("Id")),
                    "Evse", map("Id", e.get("Id"), "FriendlyCode", e.get("FriendlyCode"), "NumberOfPhases", e.get("NumPhases"),
                            "MaxPower", e.get("MaxPower"), "MaxCurrent", e.get("MaxCurrent")),
                    "Connector", map("Id", c.get("Id"), "Type", map("Id", ((Map<?, ?>) ((Map<?, ?>) c.get("Type")).get("ChargingType")).get("Id"),
                            "Title", ((Map<?, ?>) c.get("Type")).get("Title")), "StatusId", ((Map<?, ?>) c.get("Status")).get("Id")),
                    "NoCommunication", false, "Measurements", map("ActiveEnergyConsumed", charged[1], "ActiveEnergyProduced", 0.0,
                            "StateOfCharge", charged[2], "Power", s.get("Power")),
                    "ChargingSession", map("Id", s.get("Id"), "ConnectedFrom", s.get("Started"), "ChargingFrom", s.get("Started"),
                            "ServerTime", OffsetDateTime.now().toString())));
        }
        return out;
    }

    /** The user's notification settings, the seeded ones until changed. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> notificationSettings(Request r) throws IOException {
        List<Map<String, Object>> mine = r.mine("settings");
        if (mine.isEmpty()) mine.addAll((List<Map<String, Object>>) normalise(json.fromJson(json.toJson(seed.get("notificationSettings")))));
        return mine;
    }

    /** A step of a ticket's conversation from a body with Message and Files (ids of uploaded images). */
    private Map<String, Object> addStep(Request r, Map<String, Object> ticket, Map<String, Object> body, boolean userReply) {
        String now = OffsetDateTime.now().toString();
        List<Object> files = new ArrayList<>();
        for (Object f : (List<?>) body.getOrDefault("Files", List.of())) {
            Map<String, Object> image = find(r.mine("images"), id(f));
            String fileName = (String) image.get("Filename");
            files.add(map("ImageUrl", "https://localhost:" + port() + "/api/support/images/" + image.get("Id"),
                    "Filename", fileName, "FileExtension", fileName.substring(fileName.lastIndexOf('.') + 1)));
        }
        Map<String, Object> step = map("Id", ids.incrementAndGet(), "Message", body.get("Message"), "UserReply", userReply,
                "Inserted", map("OperatorName", users.get(r.userId).get("FirstName"), "Time", now), "Files", files);
        @SuppressWarnings("unchecked") List<Object> steps = (List<Object>) ticket.get("Steps");
        steps.add(step);
        ticket.put("LastStepMessage", body.get("Message"));
        ticket.put("LastStepInsertedTime", now);
        return map("Id", step.get("Id"));
    }

    /** The category and the subcategory of a subcategory id. */
    @SuppressWarnings("unchecked")
    private Map<String, Object>[] subcategory(long id) {
        for (Object c : (List<?>) seed.get("supportCategories")) {
            for (Object s : (List<?>) ((Map<?, ?>) c).get("Types")) {
                if (id(s) == id) return new Map[]{map("Id", id(c), "Title", ((Map<?, ?>) c).get("Title")), (Map<String, Object>) s};
            }
        }
        throw new HttpError(400, 400, "No such subcategory");
    }

    private Map<String, Object> upsert(List<Map<String, Object>> list, Map<String, Object> item) {
        Object id = item.get("Id");
        if (id == null || id.equals(0L)) item.put("Id", ids.incrementAndGet());
        else list.removeIf(o -> o.get("Id").equals(id));
        list.add(item);
        return map("Id", item.get("Id"));
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, long id) {
        return list.stream().filter(o -> id(o) == id).findFirst().orElseThrow(() -> new HttpError(404, 404, "Not found"));
    }

    private static Object remove(List<Map<String, Object>> list, long id) {
        list.remove(find(list, id));
        return map("Id", id);
    }

    /** One page of a list: pageSize and page (from 1) come from the query. */
    private static Object page(List<?> all, Request r) {
        int size = Integer.parseInt(r.query.getOrDefault("pageSize", "20"));
        int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
        int from = Math.min(all.size(), (page - 1) * size);
        return map("PagingInfo", map("NumOfRows", (long) all.size(), "PageCount", (long) ((all.size() + size - 1) / size)),
                "Content", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    // endregion

    // region JSON helpers

    static long id(Object o) {
        return ((Number) ((Map<?, ?>) o).get("Id")).longValue();
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Whole numbers read as Double become Long, so ids compare and print as integers; lists and maps become mutable. */
    static Object normalise(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return ((Double) o).longValue();
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object e : (List<?>) o) l.add(normalise(e));
            return l;
        }
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) m.put((String) e.getKey(), normalise(e.getValue()));
            return m;
        }
        return o;
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            // A repeated name (a list in the query) keeps all its values, joined by commas.
            m.merge(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
        return m;
    }

    // endregion
}
