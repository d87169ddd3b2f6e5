/*
 * A stand-in for the betting app's API server, written for tests and runs.
 * It is not the real server: it keeps accounts in memory only and serves
 * categories, leagues and matches from res/api-data.json.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class ApiServer {

    private static final String PREFIX = "/betapp/api/auth/";

    private static final class Account {
        int id;
        String username;
        String name;
        String email;
        String phone;
        String password;
        int otp;
        List<String> mychoices;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final JsonObject data;
    private final HttpServer server;
    private int nextId = 1;

    private ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/api-data.json")) {
            if (in == null) {
                throw new IOException("api-data.json not found on the class path");
            }
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject res = null;
            if (path.startsWith(PREFIX)) {
                JsonObject req = body.isBlank() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
                res = dispatch(path.substring(PREFIX.length()), req);
            }
            if (res == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized JsonObject dispatch(String endpoint, JsonObject req) {
        switch (endpoint) {
            case "register": return register(req);
            case "verifyOtp": return verifyOtp(req);
            case "login": return login(req);
            case "forgetpass": return forgetpass(req);
            case "resetpass": return resetpass(req);
            case "changedpassword": return changedpassword(req);
            case "updateprofile": return updateprofile(req);
            case "categories": return ok(data.get("categories").deepCopy());
            case "mycategories": return mycategories(req);
            case "gameDetails": return ok(data.get("sports").deepCopy());
            case "matches": return matches(req);
            default: return null;
        }
    }

    // ---- endpoints ----

    private JsonObject register(JsonObject req) {
        String email = str(req, "email");
        String username = str(req, "username");
        if (findByEmail(email) != null) {
            return status(0, "Email already registered");
        }
        if (findByUsername(username) != null) {
            return status(0, "Username already taken");
        }
        Account a = new Account();
        a.id = nextId++;
        a.username = username;
        a.name = str(req, "firstName") + " " + str(req, "lastName");
        a.email = email;
        a.phone = str(req, "phone");
        a.password = str(req, "password");
        a.otp = newOtp();
        accounts.add(a);
        JsonObject res = status(1, "Registered successfully");
        res.add("user", user(a));
        return res;
    }

    private JsonObject verifyOtp(JsonObject req) {
        String phone = str(req, "phone");
        String otp = str(req, "otp");
        for (Account a : accounts) {
            if (Objects.equals(a.phone, phone) && String.valueOf(a.otp).equals(otp)) {
                return status(1, "OTP verified");
            }
        }
        return status(0, "Wrong OTP");
    }

    private JsonObject login(JsonObject req) {
        Account a = findByEmail(str(req, "email"));
        if (a == null || !Objects.equals(a.password, str(req, "password"))) {
            return status(0, "invalid email or password");
        }
        JsonObject res = status(1, "Login successful");
        res.add("user", user(a));
        return res;
    }

    private JsonObject forgetpass(JsonObject req) {
        Account a = findByEmail(str(req, "email"));
        if (a == null) {
            return status(0, "Email not registered");
        }
        a.otp = newOtp();
        JsonObject res = status(1, "OTP sent");
        res.addProperty("otp", a.otp);
        return res;
    }

    private JsonObject resetpass(JsonObject req) {
        Account a = findByEmail(str(req, "email"));
        if (a == null) {
            return status(0, "Email not registered");
        }
        a.password = str(req, "password");
        return status(1, "Password reset successfully");
    }

    private JsonObject changedpassword(JsonObject req) {
        Account a = findByEmail(str(req, "email"));
        if (a == null) {
            return status(0, "Email not registered");
        }
        if (!Objects.equals(a.password, str(req, "oldPassword"))) {
            return status(0, "Old password is incorrect");
        }
        a.password = str(req, "newPassword");
        return status(1, "Password changed successfully");
    }

    private JsonObject updateprofile(JsonObject req) {
        Account a = findById(integer(req, "userId"));
        if (a == null) {
            return error(404, "User not found");
        }
        a.name = str(req, "firstName") + " " + str(req, "lastName");
        return code(200);
    }

    private JsonObject mycategories(JsonObject req) {
        Account a = findById(integer(req, "userId"));
        if (a == null) {
            return error(404, "User not found");
        }
        List<String> choices = new ArrayList<>();
        JsonElement c = req.get("choices");
        if (c != null && c.isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray()) {
                choices.add(e.isJsonNull() ? null : e.getAsString());
            }
        }
        a.mychoices = choices;
        return code(200);
    }

    private JsonObject matches(JsonObject req) {
        Integer leagueId = integer(req, "leagueId");
        JsonElement list = leagueId == null ? null : data.getAsJsonObject("matches").get(String.valueOf(leagueId));
        if (list == null) {
            return error(404, "No matches for this league");
        }
        JsonObject result = new JsonObject();
        result.add("matches", list.deepCopy());
        return ok(result);
    }

    // ---- helpers ----

    private Account findByEmail(String email) {
        return find(a -> email != null && email.equals(a.email));
    }

    private Account findByUsername(String username) {
        return find(a -> username != null && username.equals(a.username));
    }

    private Account findById(Integer id) {
        return find(a -> id != null && a.id == id);
    }

    private Account find(Predicate<Account> match) {
        for (Account a : accounts) {
            if (match.test(a)) {
                return a;
            }
        }
        return null;
    }

    private int newOtp() {
        return 1000 + random.nextInt(9000);
    }

    private static JsonObject user(Account a) {
        JsonObject u = new JsonObject();
        u.addProperty("id", a.id);
        u.addProperty("name", a.name);
        u.addProperty("email", a.email);
        u.addProperty("phone", a.phone);
        u.addProperty("otp", a.otp);
        if (a.mychoices != null) {
            JsonArray arr = new JsonArray();
            a.mychoices.forEach(arr::add);
            u.add("mychoices", arr);
        }
        return u;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Integer integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        try {
            return e == null || e.isJsonNull() ? null : e.getAsInt();
        } catch (RuntimeException notANumber) {
            return null;
        }
    }

    private static JsonObject status(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject code(int statusCode) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        return o;
    }

    private static JsonObject ok(JsonElement result) {
        JsonObject o = code(200);
        o.add("result", result);
        return o;
    }

    private static JsonObject error(int statusCode, String message) {
        JsonObject o = code(statusCode);
        o.addProperty("errorMessage", message);
        return o;
    }
}
