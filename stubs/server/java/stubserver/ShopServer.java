/*
 * Stand-in of the shop's HTTP API (Servicey's base URL, /api/<root>) for local runs and tests:
 * the real API can't be reached here. It answers every root the app calls from the seed data in
 * shop-seed.json and keeps what the app sends (likes, views, carts, OTP codes, profiles, orders,
 * feedback, complaints, reviews, post reactions and comments, fast-user sessions) in memory while
 * it runs. It binds to 127.0.0.1 only.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.Collator;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
    private static final Gson GSON = new Gson();
    private static final String ICONS = "https://shop.example/upload/images/tracking/";
    private static final Set<Integer> DELIVERY_LINES = Set.of(1083144, 1082900, 21448);
    private static final Set<String> PROFILE_LISTS = Set.of("id", "address", "addresses", "sendimg");

    private final JsonObject seed;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> subcategories = new HashMap<>();
    private final Map<Integer, JsonObject> productsitems = new HashMap<>();
    private final Map<Integer, JsonObject> wilayas = new HashMap<>();
    private final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> offers = new LinkedHashMap<>();
    private final List<JsonObject> posts = new ArrayList<>();

    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Set<Integer>> postLikes = new HashMap<>();
    private final List<JsonObject> views = new ArrayList<>();
    private final Map<Integer, Map<Integer, Integer>> carts = new HashMap<>();
    private final Map<String, Integer> otpCodes = new HashMap<>();
    private final Map<String, Integer> otpTries = new HashMap<>();
    private final Map<Integer, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final List<JsonObject> productRequests = new ArrayList<>();
    private final Map<Integer, List<JsonObject>> reviews = new HashMap<>();
    private final Map<String, String> reviewImages = new HashMap<>();
    private final Map<Integer, JsonObject> sessions = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextId = 5000;

    private HttpServer http;
    private ExecutorService executor;

    public ShopServer() {
        try (Reader r = new InputStreamReader(ShopServer.class.getResourceAsStream("shop-seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement c : list(seed, "categories"))
            for (JsonElement s : list(c.getAsJsonObject(), "subcategories")) {
                subcategories.put(i(s, "id", 0), s.getAsJsonObject());
                for (JsonElement child : list(s.getAsJsonObject(), "children")) subcategories.put(i(child, "id", 0), child.getAsJsonObject());
                for (JsonElement item : list(s.getAsJsonObject(), "productsitems")) productsitems.put(i(item, "id", 0), item.getAsJsonObject());
            }
        for (JsonElement w : list(seed, "wilayas")) {
            wilayas.put(i(w, "id", 0), w.getAsJsonObject());
            for (JsonElement c : list(w.getAsJsonObject(), "commune")) c.getAsJsonObject().addProperty("wilaya_id", i(w, "id", 0));
        }
        for (JsonElement b : list(seed, "brands")) brands.put(i(b, "id", 0), b.getAsJsonObject());
        for (JsonElement e : list(seed, "products")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray imgs = new JsonArray();
            for (JsonElement name : list(p, "imgs")) {
                JsonObject img = new JsonObject();
                img.add("url_image", name);
                imgs.add(img);
            }
            p.add("imgs", imgs);
            if (!p.has("status")) p.addProperty("status", 1);
            if (!p.has("in_stock")) p.addProperty("in_stock", 20);
            if (!p.has("description")) p.addProperty("description", "<p>" + s(p, "title_fr") + "</p>");
            if (!p.has("smuledescription_fr")) p.addProperty("smuledescription_fr", s(p, "title_fr"));
            if (!p.has("smuledescription_ar")) p.addProperty("smuledescription_ar", s(p, "title_ar"));
            if (p.has("productsitem_id")) p.addProperty("productsitem_id", s(p, "productsitem_id"));
            JsonObject brand = brands.get(i(p, "brand_id", 0));
            p.add("brand", brand);
            p.addProperty("brand_name", s(brand, "name_fr"));
            products.put(i(p, "id", 0), p);
        }
        for (JsonElement o : list(seed, "ecodym")) offers.put(i(o, "id", 0), o.getAsJsonObject());
        for (JsonElement p : list(seed, "posts")) posts.add(p.getAsJsonObject());
        for (JsonElement r : list(seed, "reviews")) {
            JsonObject review = r.getAsJsonObject();
            if (!review.has("created_at")) review.add("created_at", review.get("updated_at"));
            review.add("repliesreviews", new JsonArray());
            reviews.computeIfAbsent(i(review, "product_id", 0), k -> new ArrayList<>()).add(review);
        }
    }

    /** Starts on 127.0.0.1 at port (0 picks a free one) and returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/api/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Shop API stand-in on http://localhost:" + port + "/api/");
        Thread.currentThread().join();
    }

    // What the server holds, for tests (copies).
    public synchronized List<JsonObject> orders() { return copies(orders.values()); }
    public synchronized List<JsonObject> complaints() { return copies(complaints); }
    public synchronized List<JsonObject> productRequests() { return copies(productRequests); }
    public synchronized List<JsonObject> reviews(int productId) { return copies(reviews.getOrDefault(productId, List.of())); }
    public synchronized Set<Integer> likes(int profileId) { return new LinkedHashSet<>(likes.getOrDefault(profileId, Set.of())); }
    public synchronized List<JsonObject> profiles() { return copies(profiles.values()); }
    public synchronized List<JsonObject> sessions() { return copies(sessions.values()); }
    public synchronized List<JsonObject> views() { return copies(views); }
    public synchronized Map<Integer, Integer> cart(int profileId) { return new LinkedHashMap<>(carts.getOrDefault(profileId, Map.of())); }
    public synchronized Integer otpCode(String phone) { return otpCodes.get(phone); }
    /** The feed's posts as the profile sees them (like count, is_liked, comments and replies). */
    public synchronized List<JsonObject> posts(int profileId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : posts) out.add(post(p, profileId));
        return out;
    }

    /** What the shop's back office does to an order: sets its status and adds a tracking step named step, newest first. */
    public synchronized void advanceOrder(int id, int status, String step) {
        JsonObject o = orders.get(id);
        o.addProperty("status", status);
        addStep(o, step, step, "step.png");
    }

    /** Puts a tracking step, dated now, first in the order's list (newest first). */
    private static void addStep(JsonObject order, String nameFr, String nameAr, String icon) {
        JsonObject step = new JsonObject();
        step.addProperty("name_fr", nameFr);
        step.addProperty("name_ar", nameAr);
        step.addProperty("dates", now());
        step.addProperty("icon", ICONS + icon);
        list(order, "trackingArrayList").asList().add(0, step);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String out;
        try {
            String root = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
            JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            JsonObject reply;
            synchronized (this) {
                reply = answer(root, q, body);
            }
            if (reply == null) status = 404;
            else if (!root.equals("getDataEcodym")) {
                JsonObject wrapped = new JsonObject();
                wrapped.add("response", reply);
                reply = wrapped;
            }
            out = reply == null ? "{}" : GSON.toJson(reply);
        } catch (RuntimeException e) {
            status = 500;
            out = "{}";
        }
        byte[] bytes = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The reply inside "response" (the whole reply for getDataEcodym), or null for a 404. */
    private JsonObject answer(String root, Map<String, String> q, JsonObject body) {
        int profile = num(q.get("profile_id"), 0);
        String q1 = q.get("queryapi_1") == null ? "" : q.get("queryapi_1");
        JsonObject r = new JsonObject();
        r.addProperty("traking", root);
        switch (root) {
            case "getMainData" -> {
                if (s(seed, "verstion").equals(q1)) {
                    r.addProperty("msg", "unchanged");
                    return r;
                }
                JsonObject w = new JsonObject();
                w.addProperty("current_page", 1);
                w.add("data", seed.get("wilayas"));
                JsonObject c = new JsonObject();
                c.add("data", seed.get("categories"));
                r.add("listwilayas", w);
                r.add("listCategories", c);
                r.add("mainVal", seed.get("mainVal"));
                r.add("verstion", seed.get("verstion"));
            }
            case "getCollection" -> r.add("collection", seed.get("collections"));
            case "getBrands" -> {
                JsonObject b = new JsonObject();
                b.add("data", seed.get("brands"));
                r.add("listBrands", b);
            }
            case "getDymapromoProducts" -> {
                List<JsonObject> promo = new ArrayList<>();
                for (JsonObject p : products.values())
                    if (d(p, "discount_price") > 0 && d(p, "discount_price") < d(p, "original_price")) promo.add(p);
                r.add("listproducts", page(interestFirst(promo, q1, profile), q, profile));
            }
            case "getForYouProducts" -> {
                // Home and cart (page size 20) wait for root+page; the list screen waits for the bare
                // root when it has no subcategory ids to send.
                boolean bare = q1.isEmpty() && !"20".equals(q.get("queryapi_2"));
                r.addProperty("traking", root + (bare ? "" : String.valueOf(num(q.get("page"), 1))));
                r.add("listproducts", page(interestFirst(new ArrayList<>(products.values()), q1, profile), q, profile));
            }
            case "getSubCateoryProduct" -> {
                int sub = num(q1, -1);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : products.values()) if (inSub(p, sub)) found.add(p);
                r.addProperty("traking", root + q1);
                r.add("listproducts", page(found, q, profile));
                JsonObject node = subcategories.get(sub);
                if (node != null && (!list(node, "children").isEmpty() || !list(node, "productsitems").isEmpty())) r.add("subCategory", node);
            }
            case "getBrandProducts" -> {
                JsonObject brand = null;
                for (JsonObject b : brands.values()) if (q1.equals(s(b, "id")) || q1.equals(s(b, "link"))) brand = b;
                if (brand == null) return null;
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : products.values()) if (i(p, "brand_id", 0) == i(brand, "id", 0)) found.add(p);
                r.addProperty("traking", root + q1);
                r.add("listproducts", page(found, q, profile));
                r.add("brand", brand);
            }
            case "getSimilairProducts", "getLinkedProducts" -> {
                JsonObject item = productsitems.get(num(q1, -1));
                if (item == null) return null;
                Set<String> wanted = new HashSet<>();
                if (root.equals("getSimilairProducts")) wanted.add(q1);
                else for (String id : s(item, "commonitems").split(",")) if (!id.isBlank()) wanted.add(id.trim());
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : products.values()) if (wanted.contains(s(p, "productsitem_id"))) found.add(p);
                r.addProperty("traking", root + q1);
                r.add("listproducts", page(found, q, profile));
                if (root.equals("getSimilairProducts")) {
                    JsonObject pi = item.deepCopy();
                    pi.addProperty("title", s(item, "ar".equals(q.get("lang")) ? "name_ar" : "name_fr"));
                    r.add("productsitem", pi);
                }
            }
            case "getSearchProductsFilter" -> {
                String word = q1.toLowerCase(Locale.ROOT).trim();
                int sub = num(q.get("subcategory_id"), 0), brand = num(q.get("brand_id"), 0);
                String title = "ar".equals(q.get("lang")) ? "title_ar" : "title_fr";
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : products.values()) {
                    String text = (s(p, "title_fr") + " " + s(p, "title_ar") + " " + s(p, "brand_name") + " " + s(p, "model")).toLowerCase(Locale.ROOT);
                    if (text.contains(word) && (sub == 0 || inSub(p, sub)) && (brand == 0 || i(p, "brand_id", 0) == brand)) found.add(p);
                }
                Collator collator = Collator.getInstance(Locale.FRENCH);
                Comparator<JsonObject> byTitle = (a, b) -> collator.compare(s(a, title), s(b, title));
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(ShopServer::price);
                switch (String.valueOf(q.get("sort_by"))) {
                    case "az" -> found.sort(byTitle);
                    case "za" -> found.sort(byTitle.reversed());
                    case "price_asc" -> found.sort(byPrice);
                    case "price_desc" -> found.sort(byPrice.reversed());
                    default -> { }
                }
                r.addProperty("traking", "getSearchProducts" + q1);
                r.add("listproducts", page(found, q, profile));
            }
            case "getProductByBarcode" -> {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : products.values()) if (q1.equals(s(p, "barcode"))) found.add(p);
                r.addProperty("traking", root + q1);
                r.add("listproducts", page(found, q, profile));
            }
            case "getWishListProduct" -> {
                List<JsonObject> found = new ArrayList<>();
                for (int id : likes.getOrDefault(profile, Set.of())) found.add(products.get(id));
                r.add("listproducts", page(found, q, profile));
            }
            case "productDetails" -> {
                JsonObject p = product(productId(q1), profile, true);
                if (p == null) return null;
                r.add("product", p);
            }
            case "getDataEcodymProduct" -> {
                JsonObject offer = offers.get(num(q1, -1));
                if (offer == null) return null;
                JsonObject e = offer.deepCopy();
                e.add("product", product(i(offer, "product_id", 0), profile, false));
                r.add("ecodymProduct", e);
                r.add("product", e.get("product"));
            }
            case "getDataEcodym" -> {
                List<JsonObject> data = new ArrayList<>();
                for (JsonObject offer : offers.values()) {
                    JsonObject e = offer.deepCopy();
                    e.add("product", product(i(offer, "product_id", 0), profile, false));
                    data.add(e);
                }
                JsonObject l = paged(data, num(q.get("page"), 1), 10);
                l.addProperty("current_page", num(s(l, "current_page"), 1));
                l.addProperty("last_page", num(s(l, "last_page"), 1));
                JsonObject top = new JsonObject();
                top.add("listProducts", l);
                return top;
            }
            case "setUserProduct" -> {
                if (!products.containsKey(num(q1, -1))) return null;
                JsonObject v = new JsonObject();
                v.addProperty("profile_id", profile);
                v.addProperty("product_id", num(q1, -1));
                v.addProperty("created_at", now());
                views.add(v);
            }
            case "setUserPannier" -> {
                Map<Integer, Integer> cart = new LinkedHashMap<>();
                for (String pair : q1.replaceAll("[{}\\s]", "").split(","))
                    if (pair.contains("=")) cart.put(num(pair.split("=")[0], 0), num(pair.split("=")[1], 0));
                carts.put(profile, cart);
            }
            case "setLikeProduct", "setCancelLikeProduct" -> {
                int id = num(q.get("product_id"), -1);
                if (!products.containsKey(id)) return null;
                Set<Integer> liked = likes.computeIfAbsent(profile, k -> new LinkedHashSet<>());
                if (root.equals("setLikeProduct")) liked.add(id);
                else liked.remove(id);
                r.add("product", product(id, profile, false));
            }
            case "getOtpCode" -> {
                String phone = q.get("phone");
                if (phone == null) return null;
                int tries = otpTries.merge(phone, 1, Integer::sum);
                r.addProperty("isTryMax", tries > 3);
                // Past the limit no new code is issued; the last one still stands.
                if (tries <= 3) otpCodes.put(phone, 1000 + random.nextInt(9000));
                r.addProperty("code", otpCodes.get(phone));
                // Types 2 and 4 ask for a new phone: an owner already on file is named.
                JsonObject owner = byPhone(phone);
                if (owner != null && ("2".equals(q.get("type")) || "4".equals(q.get("type")))) r.add("profile", profileOut(owner));
            }
            case "getProfile" -> {
                String phone = q.get("phone");
                JsonObject p;
                if (phone != null) {
                    if (otpCodes.get(phone) == null || num(q.get("code"), -1) != otpCodes.get(phone)) return null;
                    otpTries.remove(phone);
                    p = byPhone(phone);
                    if (p == null) p = newProfile(phone);
                } else {
                    p = profiles.get(num(q.get("profile_id"), -1));
                    if (p == null) return null;
                }
                r.add("profile", profileOut(p));
            }
            case "updateProfile" -> {
                JsonObject in = obj(body, "profile");
                if (in == null) return null;
                r.add("profile", profileOut(storeProfile(in, profile)));
            }
            case "createSessionfastusers", "updatedSessionfastusers" -> {
                JsonObject in = obj(body, "sessionfastuser");
                if (in == null) return null;
                JsonObject session = sessions.get(i(in, "id", 0));
                if (session == null) {
                    session = new JsonObject();
                    session.addProperty("id", nextId++);
                    session.addProperty("created_at", now());
                    sessions.put(i(session, "id", 0), session);
                }
                for (Map.Entry<String, JsonElement> e : in.entrySet())
                    if (!e.getKey().equals("id")) session.add(e.getKey(), e.getValue());
                session.addProperty("updated_at", now());
                r.add("sessionfastuser", session.deepCopy());
            }
            case "endSessionfastusers" -> {
                JsonObject session = sessions.get(num(q.get("sessionfastusers_id"), -1));
                if (session == null) return null;
                session.addProperty("active", num(q.get("active"), 0));
                session.addProperty("updated_at", now());
                r.add("sessionfastuser", session.deepCopy());
            }
            case "setOrder" -> {
                JsonObject in = obj(body, "order");
                if (in == null || obj(in, "profile") == null || obj(in, "address") == null) return null;
                JsonObject owner = storeProfile(obj(in, "profile"), profile);
                JsonObject address = null;
                for (JsonElement a : list(owner, "addresses")) if (sameAddress(a.getAsJsonObject(), obj(in, "address"))) address = a.getAsJsonObject();
                if (address == null) {
                    JsonArray one = new JsonArray();
                    one.add(obj(in, "address"));
                    address = addresses(one).get(0).getAsJsonObject();
                    list(owner, "addresses").add(address);
                }
                JsonArray lines = new JsonArray();
                double total = 0;
                int count = 0;
                for (JsonElement e : list(in, "productOrderArrayList")) {
                    JsonObject sent = obj(e.getAsJsonObject(), "product");
                    int id = sent != null && i(sent, "id", 0) != 0 ? i(sent, "id", 0) : i(e, "product_id", 0);
                    JsonObject p = products.get(id);
                    if (p == null) continue;
                    int quantity = i(e, "quantity", sent == null ? 1 : i(sent, "quanCart", 1));
                    lines.add(line(p, price(p), quantity));
                    total += price(p) * quantity;
                    count += quantity;
                }
                // An ecodym order names its offer; the app sends 0 there, and then the order has no lines.
                JsonObject offer = offers.get(i(in, "ecodym_product_id", 0));
                if (offer != null && products.containsKey(i(offer, "product_id", 0))) {
                    lines.add(line(products.get(i(offer, "product_id", 0)), d(offer, "discount_price"), 1));
                    total += d(offer, "discount_price");
                    count++;
                }
                JsonObject mainVal = seed.getAsJsonArray("mainVal").get(0).getAsJsonObject();
                double shipping = d(wilayas.get(i(address, "wilaya_id", 0)), "price");
                if (count >= i(mainVal, "minnuberitemcartlivfree", 0) && total > d(mainVal, "mintotallivfree")) {
                    shipping = 0;
                    JsonObject free = new JsonObject();
                    free.addProperty("product_id", 1083144);
                    free.addProperty("name_fr", "Livraison gratuite");
                    free.addProperty("name_ar", "توصيل مجاني");
                    free.addProperty("price", 0);
                    free.addProperty("quantity", 1);
                    lines.add(free);
                }
                JsonObject order = new JsonObject();
                order.addProperty("id", nextId++);
                order.addProperty("status", 0);
                order.addProperty("profile_id", i(owner, "id", 0));
                order.addProperty("address_id", i(address, "id", 0));
                order.add("address", address.deepCopy());
                order.addProperty("shipping_price", shipping);
                order.addProperty("total", total);
                order.add("autoConfirmation", in.get("autoConfirmation"));
                order.add("ecodym_product_id", in.get("ecodym_product_id"));
                order.addProperty("created_at", now());
                order.add("productOrderArrayList", lines);
                order.add("trackingArrayList", new JsonArray());
                orders.put(i(order, "id", 0), order);
                JsonObject id = new JsonObject();
                id.add("id", order.get("id"));
                r.addProperty("traking", "passerCommande2");
                r.add("profile", profileOut(owner));
                r.add("order", id);
            }
            case "myOrderEncour" -> {
                int owner = i(obj(body, "profile"), "id", profile);
                JsonArray commandes = new JsonArray();
                List<JsonObject> mine = new ArrayList<>(orders.values());
                mine.sort(Comparator.comparingInt((JsonObject o) -> i(o, "id", 0)).reversed());
                for (JsonObject o : mine) if (i(o, "profile_id", 0) == owner) commandes.add(commande(o, s(body, "traking")));
                r.add("commandes", commandes);
            }
            case "myOrderTraking" -> {
                JsonObject o = orders.get(i(obj(body, "order"), "id", -1));
                if (o == null) return null;
                String lang = s(body, "traking");
                JsonObject out = new JsonObject();
                for (String k : new String[]{"id", "status", "shipping_price", "address_id", "total", "ordersfeedback", "productOrderArrayList"})
                    if (o.has(k)) out.add(k, o.get(k).deepCopy());
                out.add("commande", commande(o, lang));
                JsonArray steps = new JsonArray();
                for (JsonElement t : list(o, "trackingArrayList")) {
                    JsonObject step = new JsonObject();
                    step.addProperty("name", s(t.getAsJsonObject(), "ar".equals(lang) ? "name_ar" : "name_fr"));
                    step.add("dates", t.getAsJsonObject().get("dates"));
                    step.add("icon", t.getAsJsonObject().get("icon"));
                    steps.add(step);
                }
                out.add("trackingArrayList", steps);
                r.add("order", out);
            }
            case "cancelOrder" -> {
                JsonObject o = orders.get(num(q.get("dis"), i(obj(body, "order"), "id", -1)));
                if (o == null) return null;
                if (i(o, "status", 0) == 0) {
                    o.addProperty("status", 3);
                    addStep(o, "Commande annulée", "تم إلغاء الطلب", "cancel.png");
                }
                JsonObject out = new JsonObject();
                out.add("id", o.get("id"));
                out.add("status", o.get("status"));
                r.add("order", out);
            }
            case "setOrdersfeedback", "updateOrdersfeedback" -> {
                JsonObject in = obj(body, "ordersfeedback");
                JsonObject o = in == null ? null : orders.get(i(in, "order_id", -1));
                if (o == null) return null;
                JsonObject feedback = obj(o, "ordersfeedback");
                if (feedback == null) {
                    feedback = new JsonObject();
                    feedback.addProperty("id", nextId++);
                    o.add("ordersfeedback", feedback);
                }
                for (Map.Entry<String, JsonElement> e : in.entrySet())
                    if (!e.getKey().equals("id")) feedback.add(e.getKey(), e.getValue());
                r.add("ordersfeedback", feedback.deepCopy());
            }
            case "getOrderfeedback" -> {
                JsonObject o = orders.get(num(q.get("order_id"), -1));
                if (o == null) return null;
                if (o.has("ordersfeedback")) r.add("orderfeedback", o.get("ordersfeedback").deepCopy());
            }
            case "setComplaint", "setHewasliProduct" -> {
                JsonObject in = obj(body, root.equals("setComplaint") ? "complaint" : "product");
                if (in == null) return null;
                JsonObject stored = in.deepCopy();
                stored.addProperty("id", nextId++);
                if (!stored.has("profile_id") || stored.get("profile_id").isJsonNull()) stored.addProperty("profile_id", String.valueOf(profile));
                stored.addProperty("created_at", now());
                (root.equals("setComplaint") ? complaints : productRequests).add(stored);
            }
            case "getReviewsProduct" -> {
                JsonArray list = new JsonArray();
                for (JsonObject review : reviews.getOrDefault(num(q.get("product_id"), -1), List.of())) list.add(review.deepCopy());
                r.add("arrReviews", list);
            }
            case "setImgReview" -> {
                JsonObject img = obj(body, "sendimg");
                if (img == null || s(img, "title").isEmpty()) return null;
                reviewImages.put(s(img, "title"), s(img, "imageToBase64"));
                JsonObject title = new JsonObject();
                title.add("title", img.get("title"));
                r.add("sendimg", title);
            }
            case "setReviewProduct", "editeReviewProduct" -> {
                JsonObject in = obj(body, "review");
                if (in == null) return null;
                JsonObject review = null;
                if (root.equals("editeReviewProduct")) {
                    for (List<JsonObject> l : reviews.values()) for (JsonObject rv : l) if (i(rv, "id", 0) == i(in, "id", -1)) review = rv;
                    if (review == null) return null;
                } else {
                    int productId = i(in, "product_id", 0), author = i(in, "fastuser_id", profile);
                    if (!products.containsKey(productId)) return null;
                    review = new JsonObject();
                    review.addProperty("id", nextId++);
                    review.addProperty("product_id", productId);
                    review.addProperty("fastuser_id", author);
                    review.add("fastuser", fastuser(author));
                    review.addProperty("valide", bought(author, productId) ? 1 : 0);
                    review.addProperty("created_at", stamp());
                    review.add("typeimgs", new JsonArray());
                    review.add("repliesreviews", new JsonArray());
                    reviews.computeIfAbsent(productId, k -> new ArrayList<>()).add(0, review);
                }
                review.add("rating", in.get("rating"));
                review.add("comment", in.get("comment"));
                review.addProperty("updated_at", stamp());
                if (!list(in, "arrSendimg").isEmpty()) {
                    JsonArray imgs = new JsonArray();
                    for (JsonElement img : list(in, "arrSendimg")) {
                        JsonObject url = new JsonObject();
                        url.add("url", img.getAsJsonObject().get("title"));
                        imgs.add(url);
                    }
                    review.add("typeimgs", imgs);
                }
                r.add("review", review.deepCopy());
            }
            case "cancelReviewProduct" -> {
                int id = num(q.get("review_id"), -1);
                boolean removed = false;
                for (List<JsonObject> l : reviews.values()) removed |= l.removeIf(rv -> i(rv, "id", 0) == id);
                if (!removed) return null;
            }
            case "getPostsfeed" -> {
                int interest = num(q.get("interest_id"), 0);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject p : posts) if (interest == 0 || i(p, "interest_id", 0) == interest) found.add(post(p, profile));
                int page = num(q.get("page"), 1);
                JsonObject pager = paged(found, page, 5);
                int last = num(s(pager, "last_page"), 1);
                pager.addProperty("current_page", page);
                pager.addProperty("last_page", last);
                if (page < last) pager.addProperty("next_page_url", "/api/getPostsfeed?page=" + (page + 1));
                r.add("posts", pager);
            }
            case "setLikeFeed", "removeLike" -> {
                int commentId = num(q.get("comment_id"), 0), postId = num(q.get("post_id"), 0);
                boolean like = root.equals("setLikeFeed");
                if (commentId != 0) {
                    JsonObject comment = findComment(commentId, null);
                    if (comment == null) return null;
                    JsonArray commentLikes = list(comment, "likes");
                    commentLikes.asList().removeIf(l -> i(l, "author_id", 0) == profile);
                    if (like) {
                        JsonObject l = new JsonObject();
                        l.addProperty("id", nextId++);
                        l.addProperty("author_id", profile);
                        l.addProperty("author_type", "App\\Models\\Fastuser");
                        l.addProperty("likable_id", commentId);
                        l.addProperty("likable_type", "App\\Models\\Comment");
                        l.addProperty("reaction_type", q.getOrDefault("reaction_type", "like"));
                        l.addProperty("created_at", stamp());
                        l.addProperty("updated_at", stamp());
                        commentLikes.add(l);
                    }
                    comment.add("likes", commentLikes);
                } else {
                    if (findPost(postId) == null) return null;
                    Set<Integer> likers = postLikes.computeIfAbsent(postId, k -> new HashSet<>());
                    if (like) likers.add(profile);
                    else likers.remove(profile);
                }
            }
            case "addComment" -> {
                int parentId = num(q.get("parent_id"), 0);
                JsonObject p = findPost(num(q.get("post_id"), 0));
                JsonObject parent = parentId == 0 ? null : findComment(parentId, null);
                if (p == null && parent == null || parentId != 0 && parent == null) return null;
                JsonObject comment = new JsonObject();
                comment.addProperty("id", nextId++);
                comment.addProperty("body", q.getOrDefault("body", ""));
                comment.addProperty("updated_at", stamp());
                comment.add("author_", author(profile));
                comment.add("likes", new JsonArray());
                comment.add("children", new JsonArray());
                if (parent != null) comment.addProperty("parent_id", parentId);
                JsonArray into = list(parent != null ? parent : p, parent != null ? "children" : "comments");
                into.add(comment);
                (parent != null ? parent : p).add(parent != null ? "children" : "comments", into);
            }
            case "editeComment" -> {
                JsonObject comment = findComment(num(q.get("comment_id"), 0), null);
                if (comment == null) return null;
                comment.addProperty("body", q.getOrDefault("body", ""));
                comment.addProperty("updated_at", stamp());
            }
            case "destroyComment" -> {
                List<JsonArray> holder = new ArrayList<>();
                JsonObject comment = findComment(num(q.get("comment_id"), 0), holder);
                if (comment == null) return null;
                holder.get(0).remove(comment);
            }
            default -> {
                return null;
            }
        }
        return r;
    }

    // ---- catalogue ----

    private static double price(JsonObject p) {
        return d(p, "discount_price") > 0 ? d(p, "discount_price") : d(p, "original_price");
    }

    /** A product in a subcategory or in one of its child subcategories. */
    private boolean inSub(JsonObject p, int sub) {
        int own = i(p, "subcategory_id", 0);
        return own == sub || i(subcategories.get(own), "parent_id", -1) == sub;
    }

    /** Products of the subcategories sent (",12,34") or viewed by the profile come first. */
    private List<JsonObject> interestFirst(List<JsonObject> list, String ids, int profile) {
        Set<Integer> subs = new HashSet<>();
        for (String id : ids.split(",")) if (num(id.trim(), 0) > 0) subs.add(num(id.trim(), 0));
        for (JsonObject v : views)
            if (i(v, "profile_id", 0) == profile) subs.add(i(products.get(i(v, "product_id", 0)), "subcategory_id", 0));
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparing(p -> subs.stream().noneMatch(s -> inSub(p, s))));
        return out;
    }

    private int productId(String key) {
        if (key.matches("\\d+")) return Integer.parseInt(key);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\D*$").matcher(key);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /** The product as the profile sees it (liked, like count, ratings), with its variants if asked. */
    private JsonObject product(int id, int profile, boolean withVariants) {
        JsonObject src = products.get(id);
        if (src == null) return null;
        JsonObject p = src.deepCopy();
        // No discount is sent as no discount_price: the cart and the totals take any value there.
        if (d(p, "discount_price") == 0) p.remove("discount_price");
        int count = 0;
        for (Set<Integer> s : likes.values()) if (s.contains(id)) count++;
        p.addProperty("liked", likes.getOrDefault(profile, Set.of()).contains(id));
        p.addProperty("productslikes_count", count);
        List<JsonObject> rated = reviews.getOrDefault(id, List.of());
        if (!rated.isEmpty()) {
            p.addProperty("average_rating", rated.stream().mapToDouble(rv -> d(rv, "rating")).average().orElse(0));
            p.addProperty("rating_count", rated.size());
        }
        if (!withVariants) return p;
        JsonArray mine = new JsonArray();
        for (JsonElement g : list(seed, "variants")) {
            JsonObject group = g.getAsJsonObject();
            JsonArray members = list(group, "members"), all = new JsonArray();
            JsonObject own = null;
            for (int k = 0; k < members.size(); k++) {
                int member = members.get(k).getAsJsonArray().get(0).getAsInt();
                JsonObject pv = new JsonObject();
                pv.addProperty("id", i(group, "id", 0) * 100 + k);
                pv.addProperty("product_id", member);
                pv.add("variant_id", group.get("id"));
                pv.add("value", members.get(k).getAsJsonArray().get(1));
                if (member == id) own = pv.deepCopy();
                pv.add("product", product(member, profile, false));
                all.add(pv);
            }
            if (own == null) continue;
            JsonObject variant = new JsonObject();
            variant.add("id", group.get("id"));
            variant.add("type", group.get("type"));
            variant.add("productvariants", all);
            own.add("variant", variant);
            mine.add(own);
        }
        p.add("productvariants", mine);
        return p;
    }

    /** A Laravel page of products; current_page and last_page are strings, as the app parses them. */
    private JsonObject page(List<JsonObject> list, Map<String, String> q, int profile) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject p : list) shown.add(product(i(p, "id", 0), profile, false));
        return paged(shown, num(q.get("page"), 1), Math.max(1, num(q.get("queryapi_2"), 20)));
    }

    private static JsonObject paged(List<JsonObject> list, int page, int size) {
        JsonArray data = new JsonArray();
        for (int k = (page - 1) * size; k >= 0 && k < Math.min(list.size(), page * size); k++) data.add(list.get(k));
        JsonObject l = new JsonObject();
        l.add("data", data);
        l.addProperty("current_page", String.valueOf(page));
        l.addProperty("last_page", String.valueOf(Math.max(1, (list.size() + size - 1) / size)));
        l.addProperty("per_page", size);
        l.addProperty("total", list.size());
        return l;
    }

    // ---- profiles and orders ----

    private JsonObject byPhone(String phone) {
        for (JsonObject p : profiles.values()) if (phone.equals(s(p, "phone"))) return p;
        return null;
    }

    private JsonObject newProfile(String phone) {
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId++);
        if (phone != null) p.addProperty("phone", phone);
        p.add("addresses", new JsonArray());
        profiles.put(i(p, "id", 0), p);
        return p;
    }

    /** Finds the profile by id, then by phone, or creates it, and stores what was sent. */
    private JsonObject storeProfile(JsonObject in, int idHint) {
        JsonObject p = profiles.get(i(in, "id", idHint));
        if (p == null && in.has("phone") && !in.get("phone").isJsonNull()) p = byPhone(s(in, "phone"));
        if (p == null) p = newProfile(null);
        for (Map.Entry<String, JsonElement> e : in.entrySet())
            if (!PROFILE_LISTS.contains(e.getKey()) && !e.getValue().isJsonNull()) p.add(e.getKey(), e.getValue());
        JsonArray sent = in.has("address") && in.get("address").isJsonArray() ? in.getAsJsonArray("address") : in.has("addresses") && in.get("addresses").isJsonArray() ? in.getAsJsonArray("addresses") : null;
        if (sent != null) p.add("addresses", addresses(sent));
        JsonObject img = obj(in, "sendimg");
        if (img != null && !s(img, "title").isEmpty()) {
            JsonObject typeimg = new JsonObject();
            typeimg.add("url", img.get("title"));
            p.add("typeimg", typeimg);
        }
        return p;
    }

    /** Gives new addresses an id and adds the nested wilaya and commune the app reads back. */
    private JsonArray addresses(JsonArray sent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (i(a, "id", 0) == 0) a.addProperty("id", nextId++);
            JsonObject w = wilayas.get(i(a, "wilaya_id", 0));
            if (w != null) {
                JsonObject wilaya = new JsonObject();
                for (String k : new String[]{"id", "name_fr", "price"}) wilaya.add(k, w.get(k));
                a.add("wilaya", wilaya);
                if (s(a, "wilaya_name").isEmpty()) a.add("wilaya_name", w.get("name_fr"));
                if (!a.has("wilaya_price")) a.add("wilaya_price", w.get("price"));
                for (JsonElement c : list(w, "commune"))
                    if (i(c, "id", 0) == i(a, "commune_id", -1) || s(c.getAsJsonObject(), "name_fr").equals(s(a, "commune_name"))) {
                        a.add("commune", c.deepCopy());
                        a.add("commune_id", c.getAsJsonObject().get("id"));
                        a.add("commune_name", c.getAsJsonObject().get("name_fr"));
                    }
            }
            out.add(a);
        }
        return out;
    }

    private static boolean sameAddress(JsonObject a, JsonObject b) {
        for (String k : new String[]{"wilaya_id", "commune_name", "address_line", "name", "phone"})
            if (!Objects.equals(s(a, k), s(b, k))) return false;
        return true;
    }

    /**
     * The profile as sent back: the app reads "addresses" after OTP and "address" after an order;
     * a profile with no address has no list, as in the app's own new profile.
     */
    private static JsonObject profileOut(JsonObject p) {
        JsonObject out = p.deepCopy();
        if (list(out, "addresses").isEmpty()) out.remove("addresses");
        else out.add("address", out.get("addresses"));
        return out;
    }

    private static JsonObject line(JsonObject p, double price, int quantity) {
        JsonObject l = new JsonObject();
        l.add("product_id", p.get("id"));
        l.add("name_fr", p.get("title_fr"));
        l.add("name_ar", p.get("title_ar"));
        l.addProperty("price", price);
        l.add("image", list(p, "imgs").isEmpty() ? null : list(p, "imgs").get(0).getAsJsonObject().get("url_image"));
        l.addProperty("quantity", quantity);
        return l;
    }

    private static JsonObject commande(JsonObject o, String lang) {
        int status = i(o, "status", 0), items = 0;
        for (JsonElement l : list(o, "productOrderArrayList"))
            if (!DELIVERY_LINES.contains(i(l, "product_id", 0))) items += i(l, "quantity", 1);
        JsonObject c = new JsonObject();
        c.addProperty("dis", s(o, "id"));
        c.addProperty("qteArticle", items);
        c.addProperty("status", status);
        // The status is named by the last step set (the list is newest first); none yet is pending.
        JsonArray steps = list(o, "trackingArrayList");
        c.addProperty("statusname", steps.isEmpty() ? ("ar".equals(lang) ? "قيد الانتظار" : "En attente")
                : s(steps.get(0).getAsJsonObject(), "ar".equals(lang) ? "name_ar" : "name_fr"));
        c.add("total", o.get("total"));
        c.add("dates", o.get("created_at"));
        c.addProperty("statusfinal", status == 3 || status == 9 || status == 10);
        return c;
    }

    private boolean bought(int profile, int productId) {
        for (JsonObject o : orders.values())
            if (i(o, "profile_id", 0) == profile && i(o, "status", 0) != 3)
                for (JsonElement l : list(o, "productOrderArrayList")) if (i(l, "product_id", 0) == productId) return true;
        return false;
    }

    private JsonObject fastuser(int id) {
        JsonObject p = profiles.get(id), f = new JsonObject();
        f.addProperty("id", id);
        f.addProperty("fullname", p == null ? "" : s(p, "fullname"));
        if (p != null && p.has("typeimg")) f.add("typeimg", p.get("typeimg"));
        return f;
    }

    // ---- posts ----

    private JsonObject author(int id) {
        JsonObject f = fastuser(id), a = new JsonObject();
        a.add("id", f.get("id"));
        a.add("fullname", f.get("fullname"));
        a.addProperty("url", f.has("typeimg") ? s(f.getAsJsonObject("typeimg"), "url") : "");
        return a;
    }

    private JsonObject findPost(int id) {
        for (JsonObject p : posts) if (i(p, "id", 0) == id) return p;
        return null;
    }

    /** Searches every post's comments and replies; holder receives the list that holds it. */
    private JsonObject findComment(int id, List<JsonArray> holder) {
        List<JsonArray> lists = new ArrayList<>();
        for (JsonObject p : posts) lists.add(list(p, "comments"));
        for (int k = 0; k < lists.size(); k++)
            for (JsonElement c : lists.get(k)) {
                if (i(c, "id", 0) == id) {
                    if (holder != null) holder.add(lists.get(k));
                    return c.getAsJsonObject();
                }
                lists.add(list(c.getAsJsonObject(), "children"));
            }
        return null;
    }

    private JsonObject post(JsonObject src, int profile) {
        JsonObject p = src.deepCopy();
        Set<Integer> likers = postLikes.getOrDefault(i(src, "id", 0), Set.of());
        p.addProperty("likes_count", i(src, "likes_count", 0) + likers.size());
        p.addProperty("is_liked", likers.contains(profile));
        JsonArray shown = new JsonArray();
        for (JsonElement id : list(src, "products")) shown.add(product(id.getAsInt(), profile, false));
        p.add("products", shown);
        if (!shown.isEmpty()) p.add("product", shown.get(0));
        markLiked(list(p, "comments"), profile);
        return p;
    }

    private static void markLiked(JsonArray comments, int profile) {
        for (JsonElement c : comments) {
            boolean liked = false;
            for (JsonElement l : list(c.getAsJsonObject(), "likes")) liked |= i(l, "author_id", 0) == profile;
            c.getAsJsonObject().addProperty("is_liked", liked);
            markLiked(list(c.getAsJsonObject(), "children"), profile);
        }
    }

    // ---- small helpers ----

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
            if (!q.containsKey(k) || q.get(k).isEmpty()) q.put(k, v);
        }
        return q;
    }

    private static List<JsonObject> copies(java.util.Collection<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String stamp() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'.000000Z'"));
    }

    private static int num(String v, int def) {
        try {
            return v == null ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray list(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int i(JsonElement o, String k, int def) {
        JsonElement e = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(k);
        try {
            return e == null || !e.isJsonPrimitive() ? def : e.getAsInt();
        } catch (NumberFormatException x) {
            return def;
        }
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
        } catch (NumberFormatException x) {
            return 0;
        }
    }
}
