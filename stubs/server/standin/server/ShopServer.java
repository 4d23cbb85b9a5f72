/*
 * Stand-in for the shop's REST server, which cannot be had. Written from the app's own calls
 * (ir.braderix.robinfood.retrofit.UserInterface / LoginInterface) and from the models the app parses.
 * Plain JDK HttpServer + Gson, in-memory state seeded from stubs/server/seed.json.
 * Paths: POST/GET /api/<call>, GET /api/orderCheckout/{id}/{key} and /api/walletCheckout/{id}/{key}
 * (the payment gateway stand-in: it never takes money; only a test's markOrderPaid/markTopUpPaid pays).
 * GET /upload/<name> serves the placeholder pictures in stubs/server/upload (PNGs, whatever the extension).
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class ShopServer {
    public static final String SEED = "stubs/server/seed.json", UPLOAD = "stubs/server/upload/";
    static final ZoneId ZONE = ZoneId.of("Asia/Tehran");
    static final Gson GSON = new Gson();
    static final String[] STATUS = {"در انتظار تایید", "تایید شده", "لغو شده", "ارسال شده", "تحویل شده"};
    static final String[] STATUS_TIME = {"order", "accept", "decline", "send", "deliver"};
    static final String[] METHOD = {"پرداخت در محل", "پرداخت آنلاین", "کیف پول"};
    static final String[] TICKET = {"در انتظار پاسخ", "پاسخ داده شده", "پاسخ کاربر", "بسته شده"};

    /** A customer; lists are newest first. */
    public static class U {
        public int id;
        public String mobile, name = "", phone = "", token, pendingMobile, pushToken, referrer;
        public boolean verified;
        public int cash, gift;
        public final List<JsonObject> addresses = new ArrayList<>(), cashRows = new ArrayList<>(),
                messages = new ArrayList<>(), tickets = new ArrayList<>(), foods = new ArrayList<>();
        public final Set<Integer> usedDiscounts = new HashSet<>();
    }

    /** An answer other than 200: a 500 carries a MsgModel body {message, part, data}. */
    static class Fail extends RuntimeException {
        final int code;
        final String part;
        final JsonElement data;

        Fail(int code, String part, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.part = part;
            this.data = data;
        }
    }

    public final JsonObject seed, settings;
    /** The shop's clock (opening hours, dates); a test may fix it. */
    public Clock clock = Clock.system(ZONE);
    private final HttpServer http;
    private final Map<String, U> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>(), topUps = new ArrayList<>();
    private final Map<Integer, JsonObject> materials = new HashMap<>(), steps = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;

    private ShopServer(int port) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        for (JsonElement s : maker().getAsJsonArray("steps")) {
            JsonObject step = s.getAsJsonObject();
            steps.put(num(step, "id"), step);
            for (JsonElement m : step.getAsJsonArray("materials")) {
                JsonObject material = m.getAsJsonObject();
                material.add("step_id", step.get("id"));
                material.add("step_name", step.get("name"));
                material.add("step_priority", step.get("priority"));
                material.add("step_side", step.get("step_side"));
                materials.put(num(material, "id"), material);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/upload/", this::upload);
    }

    public static ShopServer start(int port) {
        try {
            ShopServer server = new ShopServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        start(8765);
        System.out.println("shop server on http://127.0.0.1:8765/api/");
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test hooks

    /** The code last sent by SMS to this mobile (login or change of mobile), or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    public synchronized U user(String mobile) {
        return users.get(mobile);
    }

    /** The stored order: OrderItem fields plus user_id, payment_status, items, cash_used, gift_used, ... */
    public synchronized JsonObject order(int id) {
        return find(orders, id);
    }

    /** All orders of a user, paid or not, newest first. */
    public synchronized List<JsonObject> orders(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) if (num(o, "user_id") == users.get(mobile).id) list.add(o);
        return list;
    }

    public synchronized JsonObject product(int id) {
        return find(seed.getAsJsonArray("products"), id);
    }

    public synchronized JsonObject material(int id) {
        return materials.get(id);
    }

    /** Moves an order to 0 pending, 1 accepted, 2 declined (wallet refunded), 3 sent, 4 delivered. */
    public synchronized void setOrderStatus(int orderId, int status) {
        JsonObject o = find(orders, orderId);
        U u = userById(num(o, "user_id"));
        long now = clock.millis();
        boolean refund = status == 2 && num(o, "order_status") != 2;
        o.addProperty("order_status", status);
        o.addProperty("status_text", STATUS[status]);
        o.addProperty(STATUS_TIME[status] + "_time", date(now));
        o.addProperty(STATUS_TIME[status] + "_timestamp", now / 1000);
        if (status == 3) o.addProperty("peyk_name", str(settings, "peyk_name"));
        if (refund) {
            o.addProperty("decline_reason", "سفارش توسط رستوران لغو شد");
            u.cash += num(o, "cash_used");
            u.gift += num(o, "gift_used");
            if (num(o, "wallet_amount") > 0)
                cashRow(u, num(o, "wallet_amount"), "بازگشت وجه سفارش " + orderId, 1);
        }
        message(u, "سفارش " + orderId, "وضعیت سفارش شما: " + STATUS[status]);
    }

    /** The payment gateway's callback: the online part of the order is paid. */
    public synchronized void markOrderPaid(int orderId) {
        JsonObject o = find(orders, orderId);
        if (num(o, "payment_status") == 0) commit(o);
    }

    public synchronized void markTopUpPaid(int topUpId) {
        JsonObject t = find(topUps, topUpId);
        if (num(t, "payment_status") == 1) return;
        U u = userById(num(t, "user_id"));
        t.addProperty("payment_status", 1);
        t.addProperty("date", date(clock.millis()));
        u.cash += num(t, "amount");
        cashRow(u, num(t, "amount"), str(t, "description"), 1);
    }

    /** The shop answers a ticket. */
    public synchronized void answerTicket(int ticketId, String text) {
        for (U u : users.values()) {
            JsonObject t = find(u.tickets, ticketId);
            if (t != null) {
                addAnswer(t, text, 1);
                return;
            }
        }
    }

    public synchronized void addMessage(String mobile, String title, String text) {
        message(users.get(mobile), title, text);
    }

    // ---- HTTP

    /** A placeholder picture by name; "a2x.png" (Constants.getImage's density suffix) is "a.png"; an unknown name is 404. */
    private void upload(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/upload/".length()).replaceFirst("2x(\\.\\w+)$", "$1");
        byte[] bytes = name.matches("[\\w-]+\\.\\w+") && Files.isRegularFile(Paths.get(UPLOAD, name)) ? Files.readAllBytes(Paths.get(UPLOAD, name)) : null;
        System.out.println("[server] GET " + ex.getRequestURI().getPath() + " -> " + (bytes == null ? 404 : 200));
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8", body;
        String[] path = ex.getRequestURI().getPath().substring("/api/".length()).split("/");
        try {
            Map<String, String> p = params(ex);
            synchronized (this) {
                if (path.length == 3 && path[0].matches("orderCheckout|walletCheckout")) {
                    type = "text/html; charset=utf-8";
                    body = page(path[0].startsWith("order") ? orders : topUps, Integer.parseInt(path[1]));
                } else {
                    body = GSON.toJson(call(path[0], ex.getRequestHeaders().getFirst("token"), p));
                }
            }
        } catch (Fail f) {
            code = f.code;
            body = GSON.toJson(obj("message", f.getMessage(), "part", f.part == null ? "" : f.part, "data", f.data));
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            body = GSON.toJson(obj("message", "خطا در پردازش درخواست", "part", ""));
        }
        System.out.println("[server] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + code);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> p = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return p;
    }

    /** The gateway's page for an order or a wallet top-up: it only tells the payment state. */
    private String page(List<JsonObject> list, int id) {
        JsonObject item = find(list, id);
        if (item == null) throw new Fail(404, "", "not found", null);
        String state = num(item, "payment_status") == 1 ? "پرداخت شده" : "پرداخت نشده";
        return "<html><body dir=\"rtl\"><p>درگاه پرداخت</p><p>شماره " + id + ": " + state + "</p></body></html>";
    }

    private Object call(String name, String token, Map<String, String> p) {
        if (name.equals("login")) return login(s(p, "mobile"));
        U u = token == null ? null : tokens.get(token);
        if (u == null || !u.verified && !name.matches("sendVerifySms|checkCode"))
            throw new Fail(403, "", "نشست شما معتبر نیست، دوباره وارد شوید", null);
        switch (name) {
            // account
            case "sendVerifySms":
                return sendSms(u, p.containsKey("mobile") ? s(p, "mobile") : u.mobile);
            case "checkCode":
                if (!s(p, "code").equals(codes.get(u.mobile))) throw fail("کد وارد شده صحیح نیست");
                codes.remove(u.mobile);
                u.verified = true;
                return msg("ورود با موفقیت انجام شد");
            case "register":
                return register(u, s(p, "name"), s(p, "referrer"));
            case "savePushToken":
                u.pushToken = s(p, "pushToken");
                return msg("ذخیره شد");
            case "profile": {
                int delivered = 0;
                for (JsonObject o : userOrders(u)) if (num(o, "order_status") == 4) delivered++;
                return result(obj("name", u.name, "mobile", u.mobile, "orders", delivered, "cash", u.cash, "gift", u.gift));
            }
            case "editProfile":
                if (s(p, "name").isEmpty()) throw fail("نام و نام خانوادگی را وارد کنید");
                u.name = s(p, "name");
                return msg("اطلاعات شما با موفقیت ویرایش شد");
            case "changeMobile": {
                String mobile = mobile(p);
                if (mobile.equals(u.mobile)) throw fail("این شماره همان شماره فعلی شماست");
                if (users.containsKey(mobile)) throw fail("این شماره قبلا ثبت شده است");
                u.pendingMobile = mobile;
                newCode(mobile);
                return msg("کد تایید به شماره جدید ارسال شد");
            }
            case "verifyCode": {
                String mobile = s(p, "mobile");
                if (!mobile.equals(u.pendingMobile) || !s(p, "code").equals(codes.get(mobile)))
                    throw fail("کد وارد شده صحیح نیست");
                if (users.containsKey(mobile)) throw fail("این شماره قبلا ثبت شده است");
                codes.remove(mobile);
                users.remove(u.mobile);
                users.put(mobile, u);
                u.mobile = u.phone = mobile;
                u.pendingMobile = null;
                return msg("شماره موبایل شما با موفقیت تغییر کرد");
            }
            case "resendVerifyCode":
                if (!s(p, "mobile").equals(u.pendingMobile)) throw fail("ابتدا شماره جدید را وارد کنید");
                newCode(u.pendingMobile);
                return msg("کد تایید دوباره ارسال شد");
            // app texts
            case "getAppTools":
                return result(obj("tax", settings.get("tax"), "update", settings.get("update"), "msg", settings.get("msg"),
                        "category", seed.get("categories"), "share_text", settings.get("share_text"),
                        "share_content", settings.get("share_content"), "support_call", settings.get("support_call"),
                        "maker_active", settings.get("maker_active"), "maker_msg", settings.get("maker_msg")));
            case "getAbout":
                return result(obj("description", settings.get("about")));
            case "getLaw":
                return result(obj("description", settings.get("law")));
            case "getContact":
                return result(seed.get("contact"));
            case "getFaq":
                return result(seed.get("faq"));
            case "getAreas": {
                JsonArray branches = new JsonArray();
                for (JsonElement b : seed.getAsJsonArray("branches"))
                    branches.add(obj("inner_color", b.getAsJsonObject().get("inner_color"),
                            "stroke_color", b.getAsJsonObject().get("stroke_color"), "area", b.getAsJsonObject().get("polygon")));
                return result(obj("zoom", settings.get("zoom"), "branches", branches, "areas", seed.get("areas")));
            }
            // menu and food maker
            case "getCategories":
                return result(seed.get("categories"));
            case "getProducts": {
                int category = i(p, "categoryId");
                List<JsonObject> list = new ArrayList<>();
                if (category == -1) {
                    for (JsonObject f : u.foods) list.add(food(f));
                } else {
                    for (JsonElement e : seed.getAsJsonArray("products"))
                        if (num(e.getAsJsonObject(), "category_id") == category) list.add(e.getAsJsonObject());
                }
                return result(page(list, p));
            }
            case "deleteFood":
                if (!u.foods.remove(find(u.foods, i(p, "id")))) throw fail("غذا یافت نشد");
                return msg("غذا از لیست شما حذف شد");
            case "getSteps":
                if (!settings.get("maker_active").getAsBoolean()) throw fail(str(settings, "maker_msg"));
                return result(maker());
            // addresses
            case "getAddresses": {
                JsonArray branches = new JsonArray(), polygons = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("branches")) {
                    JsonObject b = e.getAsJsonObject();
                    branches.add(obj("id", b.get("id"), "name", b.get("name"), "address", b.get("address")));
                    polygons.add(b.get("polygon"));
                }
                return result(obj("addressList", page(u.addresses, p), "branches", branches, "peykPrice", settings.get("peyk_price"),
                        "userCash", obj("cash", u.cash, "gift", u.gift), "branchesLocation", polygons));
            }
            case "addAddress": {
                JsonObject a = new JsonObject();
                saveAddress(a, p);
                a.addProperty("id", ++seq);
                u.addresses.add(0, a);
                return result(seq);
            }
            case "editAddress": {
                JsonObject a = find(u.addresses, i(p, "id"));
                if (a == null) throw fail("آدرس یافت نشد");
                saveAddress(a, p);
                return msg("آدرس با موفقیت ویرایش شد");
            }
            case "deleteAddress":
                if (!u.addresses.remove(find(u.addresses, i(p, "id")))) throw fail("آدرس یافت نشد");
                return msg("آدرس حذف شد");
            case "searchPlaces": {
                JsonArray found = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("places"))
                    if (!s(p, "query").isEmpty() && str(e.getAsJsonObject(), "title").contains(s(p, "query"))) found.add(e);
                return result(found);
            }
            // orders
            case "orderTools":
                if (!settings.get("order_active").getAsBoolean()) throw fail(str(settings, "order_msg"));
                if (i(p, "addressId") > 0 && find(u.addresses, i(p, "addressId")) == null) throw fail("آدرس یافت نشد");
                return result(obj("is_online", settings.get("online"), "is_offline", settings.get("offline")));
            case "checkDiscount": {
                JsonObject d = null;
                for (JsonElement e : seed.getAsJsonArray("discounts"))
                    if (str(e.getAsJsonObject(), "code").equalsIgnoreCase(s(p, "code"))) d = e.getAsJsonObject();
                return result(obj("id", num(discount(u, d), "id"), "percent", num(d, "percent")));
            }
            case "orderAdd":
                return result(orderAdd(u, JsonParser.parseString(s(p, "order")).getAsJsonObject()));
            case "orderCheckoutApp": {
                JsonObject o = find(orders, i(p, "id"));
                if (o == null || num(o, "user_id") != u.id) throw fail("سفارش یافت نشد");
                boolean paid = num(o, "payment_status") == 1;
                return result(obj("id", o.get("id"), "payment_status", o.get("payment_status"),
                        "msg", paid ? "پرداخت با موفقیت انجام شد" : "پرداخت انجام نشد"));
            }
            case "getOrders":
                return result(page(userOrders(u), p));
            case "getOrderDetail":
                return result(orderDetail(userOrder(u, i(p, "id"))));
            case "getOrderSurvey":
                return result(seed.get("survey"));
            case "addSurvey":
                return addSurvey(userOrder(u, i(p, "orderId")), s(p, "answers"), s(p, "description"));
            // wallet and messages
            case "getCash":
                return result(page(u.cashRows, p));
            case "walletCharge": {
                if (i(p, "amount") < num(settings, "min_charge"))
                    throw fail("حداقل مبلغ افزایش اعتبار " + num(settings, "min_charge") + " تومان است");
                topUps.add(0, obj("id", ++seq, "user_id", u.id, "amount", i(p, "amount"), "payment_status", 0,
                        "payment_type", 1, "description", "افزایش اعتبار کیف پول", "date", date(clock.millis())));
                return result(obj("id", seq, "msg", "در حال انتقال به درگاه پرداخت"));
            }
            case "walletCheckoutApp": {
                JsonObject t = find(topUps, i(p, "id"));
                if (t == null || num(t, "user_id") != u.id) throw fail("تراکنش یافت نشد");
                JsonObject answer = t.deepCopy();
                answer.addProperty("msg", num(t, "payment_status") == 1 ? "کیف پول شما شارژ شد" : "پرداخت انجام نشد");
                return result(answer);
            }
            case "getMessages":
                return result(page(u.messages, p));
            // support
            case "getSupports":
                return result(page(u.tickets, p));
            case "sendSupport": {
                if (s(p, "title").isEmpty() || s(p, "text").isEmpty()) throw fail("عنوان و متن پیام را وارد کنید");
                JsonObject t = obj("id", ++seq, "title", s(p, "title"), "date", date(clock.millis()), "status", 0,
                        "status_text", TICKET[0], "department_id", i(p, "departmentId"), "answers", new JsonArray());
                addAnswer(t, s(p, "text"), 0);
                t.addProperty("status", 0);
                t.addProperty("status_text", TICKET[0]);
                u.tickets.add(0, t);
                return result(t);
            }
            case "sendSupportNotice": {
                JsonObject t = ticket(u, i(p, "id"));
                t.addProperty("noticed", true);
                System.out.println("[support] new ticket " + num(t, "id") + " from " + u.mobile);
                return result(true);
            }
            case "getTicketAnswers":
                return result(ticket(u, i(p, "id")).get("answers"));
            case "sendTicketAnswer": {
                JsonObject t = ticket(u, i(p, "id"));
                if (num(t, "status") == 3) throw fail("این تیکت بسته شده است");
                if (s(p, "text").isEmpty()) throw fail("متن پیام را وارد کنید");
                return result(addAnswer(t, s(p, "text"), 0));
            }
        }
        throw new Fail(404, "", "not found", null);
    }

    // ---- account

    private Object login(String mobile) {
        if (!mobile.matches("09\\d{9}")) throw fail("شماره موبایل وارد شده معتبر نیست");
        U u = users.get(mobile);
        if (u == null) {
            u = new U();
            u.id = ++seq;
            u.mobile = u.phone = mobile;
            users.put(mobile, u);
            for (JsonElement m : seed.getAsJsonArray("messages"))
                message(u, str(m.getAsJsonObject(), "title"), str(m.getAsJsonObject(), "text"));
        }
        tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        u.verified = false;
        newCode(mobile);
        return result(obj("id", u.id, "name", u.name, "phone", u.phone, "token", u.token));
    }

    /**
     * The code is only printed to standard output and kept in codes for lastCode; no SMS goes out,
     * whereas the shop's server must deliver the code to the phone for a user to enter it.
     */
    private void newCode(String mobile) {
        codes.put(mobile, String.valueOf(10000 + random.nextInt(90000)));
        System.out.println("[sms] code for " + mobile + ": " + codes.get(mobile));
    }

    /** Sends the pending code again (a new one if none is pending) to the login or the new mobile. */
    private Object sendSms(U u, String mobile) {
        if (!mobile.equals(u.mobile) && !mobile.equals(u.pendingMobile)) throw fail("شماره معتبر نیست");
        if (codes.containsKey(mobile)) System.out.println("[sms] code for " + mobile + ": " + codes.get(mobile));
        else newCode(mobile);
        return result(true);
    }

    private Object register(U u, String name, String referrer) {
        if (name.isEmpty()) throw fail("نام و نام خانوادگی را وارد کنید");
        if (!referrer.isEmpty()) {
            U r = users.get(referrer);
            if (referrer.equals(u.mobile)) throw fail("شماره معرف نمی‌تواند شماره خودتان باشد");
            if (r == null || r.name.isEmpty()) throw fail("کاربری با شماره معرف یافت نشد");
            if (u.referrer == null) {
                u.referrer = referrer;
                r.gift += num(settings, "referral_gift");
                message(r, "اعتبار هدیه", "به خاطر معرفی " + name + " اعتبار هدیه گرفتید");
            }
        }
        u.name = name;
        return msg("ثبت نام شما با موفقیت انجام شد");
    }

    // ---- addresses and areas

    private void saveAddress(JsonObject a, Map<String, String> p) {
        if (s(p, "address").isEmpty()) throw fail("آدرس را وارد کنید");
        String mobile = mobile(p);
        double lat = d(p, "lat"), lng = d(p, "lng");
        area(lat, lng, i(p, "forceAdd"));
        a.addProperty("name", s(p, "name"));
        a.addProperty("mobile", mobile);
        a.addProperty("address", s(p, "address"));
        a.addProperty("lat", lat);
        a.addProperty("lon", lng);
        a.addProperty("place_id", s(p, "placeId"));
    }

    /**
     * Checks a point against the service area ("area2" outside it, never allowed) and the branches'
     * free-delivery polygons ("area" outside them, allowed with force = 1). Answers the delivery price.
     */
    private int area(double lat, double lng, int force) {
        if (!inside(lat, lng, settings.getAsJsonArray("area")))
            throw fail("area2", "متاسفانه این آدرس خارج از محدوده سرویس‌دهی ماست");
        for (JsonElement b : seed.getAsJsonArray("branches"))
            if (inside(lat, lng, b.getAsJsonObject().getAsJsonArray("polygon"))) return 0;
        if (force != 1) throw fail("area", "این آدرس خارج از محدوده ارسال رایگان است و "
                + num(settings, "peyk_price") + " تومان هزینه ارسال دارد. ادامه می‌دهید؟");
        return num(settings, "peyk_price");
    }

    /** Even-odd ray casting over the polygon's edges. */
    static boolean inside(double lat, double lng, JsonArray polygon) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            JsonObject a = polygon.get(i).getAsJsonObject(), b = polygon.get(j).getAsJsonObject();
            double ay = a.get("lat").getAsDouble(), ax = a.get("lng").getAsDouble();
            double by = b.get("lat").getAsDouble(), bx = b.get("lng").getAsDouble();
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) in = !in;
        }
        return in;
    }

    // ---- orders

    private JsonObject orderAdd(U u, JsonObject o) {
        if (!settings.get("order_active").getAsBoolean()) throw fail("noOrder", str(settings, "order_msg"));
        JsonArray items = o.getAsJsonArray("orderItems");
        if (items == null || items.size() == 0) throw fail("noOrder", "سبد خرید شما خالی است");
        // where: a pickup branch, or one of the user's addresses
        JsonObject where, address = o.getAsJsonObject("address");
        int peyk = 0, branchId = num(o, "branchId");
        if (branchId > 0) {
            where = find(seed.getAsJsonArray("branches"), branchId);
            if (where == null) throw fail("شعبه انتخاب شده یافت نشد");
            where = obj("name", u.name, "mobile", u.mobile, "address", str(where, "name") + "، " + str(where, "address"), "lat", 0, "lon", 0);
        } else {
            where = address == null ? null : find(u.addresses, num(address, "id"));
            if (where == null) throw fail("یک آدرس یا شعبه انتخاب کنید");
            peyk = area(where.get("lat").getAsDouble(), where.get("lon").getAsDouble(), num(o, "forceAddArea"));
        }
        // opening hours: before opening within the pre-order window may be forced, otherwise closed
        int now = LocalTime.now(clock).toSecondOfDay() / 60, open = minutes("open"), close = minutes("close");
        if (now < open || now >= close) {
            if (now >= open || open - now > num(settings, "preorder_minutes"))
                throw fail("time2", "رستوران در حال حاضر بسته است. ساعت کاری " + str(settings, "open") + " تا " + str(settings, "close"));
            if (num(o, "forceAddTime") != 1)
                throw fail("time", "رستوران هنوز باز نشده است؛ سفارش شما ساعت " + str(settings, "open") + " آماده می‌شود. ادامه می‌دهید؟");
        }
        // lines priced from the menu and the maker, and what is not available
        JsonArray lines = new JsonArray(), badProducts = new JsonArray(), badMaterials = new JsonArray();
        int sum = 0, productDiscount = 0;
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject(), line;
            int qty = num(it, "qty");
            if (qty <= 0) throw fail("تعداد اقلام سفارش معتبر نیست");
            if (num(it, "type") == 0) {
                JsonObject pr = product(num(it, "productId"));
                if (pr == null || num(pr, "entity") != 1) {
                    badProducts.add(obj("name", pr == null ? str(it, "pizzaName") : str(pr, "name"), "image", pr == null ? "" : str(pr, "image")));
                    continue;
                }
                line = obj("id", pr.get("id"), "name", pr.get("name"), "image", pr.get("image"), "price", pr.get("price"),
                        "discount", pr.get("discount_amount"), "base_price", 0, "type", 0, "category_type", pr.get("category_type"),
                        "category_id", pr.get("category_id"), "options", new JsonArray());
            } else {
                JsonArray options = it.getAsJsonArray("options");
                int before = badMaterials.size(), price = makerPrice(options, badMaterials);
                if (badMaterials.size() > before) continue;
                JsonObject f = find(u.foods, num(it, "pizzaId"));
                line = obj("id", f == null ? 0 : num(f, "id"), "name", str(it, "pizzaName"), "image", "", "price", price, "discount", 0,
                        "base_price", num(maker(), "base_price"), "type", num(it, "type"), "category_type", 1, "category_id", -1, "options", options);
            }
            line.addProperty("qty", qty);
            sum += num(line, "price") * qty;
            productDiscount += num(line, "discount") * qty;
            lines.add(line);
        }
        if (badProducts.size() + badMaterials.size() > 0)
            throw fail("entity2", "برخی از اقلام سفارش شما موجود نیست", obj("product", badProducts, "material", badMaterials));
        // totals: tax on the discounted sum, delivery, discount code, then gift and wallet
        int tax = (sum - productDiscount) * num(settings, "tax") / 100;
        int total = sum + tax + peyk - productDiscount, codeDiscount = 0, discountId = num(o, "discountId");
        if (discountId > 0) codeDiscount = Math.min(total, total * num(discount(u, find(seed.getAsJsonArray("discounts"), discountId)), "percent") / 100);
        int gift = o.get("gift").getAsBoolean() ? num(o, "giftAmount") : 0, cash = o.get("wallet").getAsBoolean() ? num(o, "walletAmount") : 0;
        if (gift < 0 || cash < 0 || gift > u.gift || cash > u.cash) throw fail("موجودی کیف پول شما کافی نیست");
        int remain = total - codeDiscount - gift - cash;
        if (remain < 0) throw fail("مبلغ استفاده شده از کیف پول بیش از مبلغ سفارش است");
        if (num(o, "orderSum") != sum || num(o, "totalCost") != remain)
            throw fail("مبلغ سفارش با قیمت‌های فعلی همخوانی ندارد؛ سبد خرید را بررسی کنید");
        int method = num(o, "paymentType");
        if (remain > 0 && (method == 2 || method == 1 && !settings.get("online").getAsBoolean()
                || method == 0 && !settings.get("offline").getAsBoolean()))
            throw fail("این روش پرداخت برای این سفارش ممکن نیست");
        long time = clock.millis();
        JsonObject order = obj("id", ++seq, "user_id", u.id, "wallet_amount", gift + cash, "order_sum", sum, "tax", tax,
                "discount_amount", codeDiscount, "product_discount", productDiscount,
                "total_cost", gift + cash, "total_remain", remain, "order_status", 0, "order_time", date(time),
                "order_timestamp", time / 1000, "description", str(o, "description"), "decline_reason", "", "reference_id", "",
                "survey", 0, "address_id", branchId > 0 ? 0 : num(where, "id"), "name", str(where, "name"),
                "mobile", str(where, "mobile"), "address", str(where, "address"), "lat", where.get("lat"), "lon", where.get("lon"),
                "peyk_name", "", "status_text", STATUS[0], "method", method, "method_text", METHOD[method],
                "payment_status", 0, "branch_id", branchId, "peyk_price", peyk, "discount_id", discountId,
                "cash_used", cash, "gift_used", gift, "items", lines);
        orders.add(0, order);
        if (method == 1 && remain > 0) return obj("id", seq, "msg", "در حال انتقال به درگاه پرداخت");
        commit(order);
        return obj("id", num(order, "id"), "msg", "سفارش شما با موفقیت ثبت شد");
    }

    /** A paid order takes effect: wallet and gift are spent, the code is used, new foods are kept. */
    private void commit(JsonObject o) {
        U u = userById(num(o, "user_id"));
        o.addProperty("payment_status", 1);
        if (num(o, "method") == 1) {
            o.addProperty("total_cost", num(o, "total_cost") + num(o, "total_remain"));
            o.addProperty("total_remain", 0);
            // The reference number is a random nine-digit value made here, since no payment
            // gateway takes part; with a gateway, the reference would come from the gateway's
            // answer.
            o.addProperty("reference_id", String.valueOf(100000000 + random.nextInt(900000000)));
        }
        u.cash -= num(o, "cash_used");
        u.gift -= num(o, "gift_used");
        if (num(o, "wallet_amount") > 0) cashRow(u, num(o, "wallet_amount"), "پرداخت سفارش " + num(o, "id"), 0);
        if (num(o, "discount_id") > 0) u.usedDiscounts.add(num(o, "discount_id"));
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            if (num(line, "type") == 0 || find(u.foods, num(line, "id")) != null) continue;
            line.addProperty("id", ++seq);
            u.foods.add(0, obj("id", seq, "category_id", -1, "name", line.get("name"), "description", "", "image", "",
                    "discount_amount", 0, "type", 1, "category_type", 1, "options", line.get("options")));
        }
    }

    /** Maker price: base price plus each step's materials, less the step's percent for its item count. */
    private int makerPrice(JsonArray options, JsonArray bad) {
        Map<Integer, int[]> byStep = new LinkedHashMap<>();
        for (JsonElement e : options == null ? new JsonArray() : options) {
            JsonObject opt = e.getAsJsonObject(), m = materials.get(num(opt, "mid"));
            if (m == null || num(m, "is_active") == 0) {
                bad.add(obj("name", str(opt, "name"), "image", str(opt, "img")));
                continue;
            }
            int value = num(opt, "value"), type = num(m, "type");
            int price = type == 3 ? num(m, "price") * value : type == 2 && value == 2 ? num(m, "price2") : num(m, "price");
            int[] step = byStep.computeIfAbsent(num(m, "step_id"), k -> new int[2]);
            step[0] += price;
            step[1] += value;
        }
        int total = num(maker(), "base_price");
        for (Map.Entry<Integer, int[]> e : byStep.entrySet()) {
            JsonArray percent = steps.get(e.getKey()).getAsJsonArray("percent");
            int items = e.getValue()[1], stepPrice = e.getValue()[0];
            int off = items > 0 && items <= percent.size() ? percent.get(items - 1).getAsInt() : 0;
            total += stepPrice - off * stepPrice / 100;
        }
        return total;
    }

    /** A saved food as a Product, priced and marked available from the current maker. */
    private JsonObject food(JsonObject f) {
        JsonObject product = f.deepCopy();
        JsonArray bad = new JsonArray();
        product.addProperty("price", makerPrice(f.getAsJsonArray("options"), bad));
        product.addProperty("entity", bad.size() == 0 ? 1 : 0);
        return product;
    }

    private JsonObject orderDetail(JsonObject o) {
        JsonArray lines = new JsonArray();
        boolean canReorder = true;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            if (num(line, "type") == 0) {
                JsonObject pr = product(num(line, "id"));
                canReorder &= pr != null && num(pr, "entity") == 1;
                line.addProperty("update_price", pr == null ? 0 : num(pr, "price"));
                line.addProperty("update_discount", pr == null ? 0 : num(pr, "discount_amount"));
                line.addProperty("update_base_price", 0);
            } else {
                JsonArray bad = new JsonArray();
                line.addProperty("update_price", makerPrice(line.getAsJsonArray("options"), bad));
                line.addProperty("update_discount", 0);
                line.addProperty("update_base_price", num(maker(), "base_price"));
                canReorder &= bad.size() == 0;
            }
            lines.add(line);
        }
        return obj("can_reorder", canReorder, "order_items", lines);
    }

    private Object addSurvey(JsonObject o, String answers, String description) {
        if (num(o, "order_status") != 4) throw fail("نظرسنجی پس از تحویل سفارش ممکن است");
        if (num(o, "survey") == 1) throw fail("نظر شما برای این سفارش قبلا ثبت شده است");
        JsonArray list = JsonParser.parseString(answers).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject question = find(seed.getAsJsonArray("survey"), num(e.getAsJsonObject(), "questionId"));
            if (question == null || find(question.getAsJsonArray("answers"), num(e.getAsJsonObject(), "answerId")) == null)
                throw fail("پاسخ انتخاب شده معتبر نیست");
        }
        o.add("survey_answers", list);
        o.addProperty("survey_description", description);
        o.addProperty("survey", 1);
        return msg("از شرکت شما در نظرسنجی متشکریم");
    }

    private JsonObject discount(U u, JsonObject d) {
        if (d == null || !d.get("active").getAsBoolean()) throw fail("کد تخفیف وارد شده معتبر نیست");
        if (u.usedDiscounts.contains(num(d, "id"))) throw fail("شما قبلا از این کد تخفیف استفاده کرده‌اید");
        return d;
    }

    /** A paid order of the user. */
    private JsonObject userOrder(U u, int id) {
        JsonObject o = find(orders, id);
        if (o == null || num(o, "user_id") != u.id || num(o, "payment_status") != 1) throw fail("سفارش یافت نشد");
        return o;
    }

    private List<JsonObject> userOrders(U u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) if (num(o, "user_id") == u.id && num(o, "payment_status") == 1) list.add(o);
        return list;
    }

    // ---- tickets, messages, wallet

    private JsonObject ticket(U u, int id) {
        JsonObject t = find(u.tickets, id);
        if (t == null) throw fail("تیکت یافت نشد");
        return t;
    }

    private JsonObject addAnswer(JsonObject t, String text, int admin) {
        JsonObject answer = obj("date", date(clock.millis()), "text", text, "is_admin", admin);
        t.getAsJsonArray("answers").add(answer);
        t.addProperty("status", admin == 1 ? 1 : 2);
        t.addProperty("status_text", TICKET[admin == 1 ? 1 : 2]);
        return answer;
    }

    private void message(U u, String title, String text) {
        u.messages.add(0, obj("title", title, "text", text, "date", date(clock.millis())));
    }

    private void cashRow(U u, int amount, String description, int paymentType) {
        u.cashRows.add(0, obj("amount", amount, "date", date(clock.millis()), "description", description, "payment_type", paymentType));
    }

    private U userById(int id) {
        for (U u : users.values()) if (u.id == id) return u;
        return null;
    }

    // ---- helpers

    private JsonObject maker() {
        return seed.getAsJsonObject("maker");
    }

    private int minutes(String key) {
        String[] hm = str(settings, key).split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    /** Date and time in the Persian calendar, e.g. 1403/05/12 14:30. */
    private String date(long millis) {
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZONE);
        int[] dm = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy = t.getYear(), gy2 = t.getMonthValue() > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + t.getDayOfMonth() + dm[t.getMonthValue() - 1];
        int jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30, jd = 1 + (days < 186 ? days % 31 : (days - 186) % 30);
        return String.format("%04d/%02d/%02d %02d:%02d", jy, jm, jd, t.getHour(), t.getMinute());
    }

    private static JsonArray page(List<JsonObject> list, Map<String, String> p) {
        JsonArray page = new JsonArray();
        int offset = Math.max(0, i(p, "offset")), limit = i(p, "limit");
        for (int k = offset; k < list.size() && k < offset + limit; k++) page.add(list.get(k));
        return page;
    }

    static JsonObject find(Iterable<?> list, int id) {
        for (Object e : list) {
            JsonObject o = e instanceof JsonObject ? (JsonObject) e : ((JsonElement) e).getAsJsonObject();
            if (num(o, "id") == id) return o;
        }
        return null;
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2)
            o.add((String) kv[k], kv[k + 1] instanceof JsonElement ? (JsonElement) kv[k + 1] : GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    static JsonObject result(Object payload) {
        return obj("result", payload);
    }

    static JsonObject msg(String message) {
        return obj("message", message, "part", "");
    }

    static Fail fail(String message) {
        return new Fail(500, "", message, null);
    }

    static Fail fail(String part, String message) {
        return new Fail(500, part, message, null);
    }

    static Fail fail(String part, String message, JsonElement data) {
        return new Fail(500, part, message, data);
    }

    /** An int member, sent as a number or as a numeric string; 0 when absent. */
    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) return 0;
        return e.getAsInt();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String s(Map<String, String> p, String key) {
        return p.getOrDefault(key, "").trim();
    }

    static int i(Map<String, String> p, String key) {
        try {
            return s(p, key).isEmpty() ? 0 : Integer.parseInt(s(p, key));
        } catch (NumberFormatException e) {
            throw fail("مقدار " + key + " معتبر نیست");
        }
    }

    static double d(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(s(p, key));
        } catch (NumberFormatException e) {
            throw fail("موقعیت روی نقشه معتبر نیست");
        }
    }

    static String mobile(Map<String, String> p) {
        if (!s(p, "mobile").matches("09\\d{9}")) throw fail("شماره موبایل وارد شده معتبر نیست");
        return s(p, "mobile");
    }
}
