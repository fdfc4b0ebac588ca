/*
 * Replacement for the app's backend, which can't be had: a small working server on the JDK's
 * HTTP server that answers every endpoint of com.garreza.templatepro.api.EndPoints in the
 * Base{code,msg,data} envelope (see shared/server-api.md). State is held in memory, seeded from
 * backend/data.json on each start; it binds 127.0.0.1 only.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long CAPTCHA_TTL = 5 * 60 * 1000L;
    private static final int PAGE_SIZE = 10;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Paths that end in one parameter segment. */
    private static final String[] PREFIXES = {"/policyOrder/payDetail/", "/oa/order/payLock/", "/policyOrder/detail/",
            "/sys/upload/uploadImg/", "/advert/"};
    private static final Set<String> PROTECTED = new HashSet<>(Arrays.asList("POST /logout", "POST /student/stuDetail",
            "POST /student/now", "POST /studentPeriod/periodStatus", "POST /studentPeriod/periodList",
            "POST /studentPeriod/periodHistoryList", "POST /push", "GET /complaint/complaintStatusQuery", "POST /complaint",
            "POST /InsuranceProduct/getAllInsuranceProduct", "POST /policyOrder/insure", "POST /policyOrder/payDetail/*",
            "POST /oa/order/pay", "POST /oa/order/payLock/*", "POST /policyOrder/list", "POST /policyOrder/detail/*",
            "POST /sys/upload/uploadImg/*", "POST /compensation/applyClaims"));

    private final Store store = Store.load();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** Signs Alipay order strings; made on the first Alipay payment. */
    private KeyPair alipayKey;

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on " + backend.baseUrl());
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The captcha text last drawn for this token, or null if none is pending. */
    public synchronized String captchaFor(String token) {
        Store.Session session = store.sessions.get(token);
        return session == null ? null : session.captcha;
    }

    /** The student as /student/stuDetail gives them, or null if the server doesn't know the ID card. */
    public synchronized Map<String, Object> studentByIdCard(String idCard) {
        Store.Student student = store.studentByIdCard(idCard);
        return student == null ? null : user(student, baseUrl());
    }

    /** One request: its token's session and, when the session is logged in, the student. */
    private final class Request {
        final HttpExchange exchange;
        final String token;
        final Store.Session session;
        final Store.Student student;
        private JsonObject body;

        Request(HttpExchange exchange) {
            this.exchange = exchange;
            String header = exchange.getRequestHeaders().getFirst("token");
            token = header == null ? "" : header.trim();
            session = store.sessions.get(token);
            student = session == null ? null : store.student(session.studentId);
        }

        /** The JSON body; an empty body reads as {}. */
        JsonObject body() throws IOException {
            if (body == null) {
                String text = new String(bytes(), UTF_8).trim();
                JsonElement json = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                if (!json.isJsonObject()) throw new IllegalArgumentException("body is not a JSON object");
                body = json.getAsJsonObject();
            }
            return body;
        }

        byte[] bytes() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }

        String query(String name) throws UnsupportedEncodingException {
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (URLDecoder.decode(kv[0], "UTF-8").equals(name)) return kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
            }
            return "";
        }

        /** Absolute URLs point back at the host the client used. */
        String base() {
            String host = exchange.getRequestHeaders().getFirst("Host");
            return host == null ? baseUrl() : "http://" + host;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getRawPath();
            Object result;
            synchronized (this) {
                result = "GET".equals(method) && path.startsWith("/files/")
                        ? file(URLDecoder.decode(path.substring(7), "UTF-8")) : route(method, path, new Request(exchange));
            }
            if (result == null) send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(UTF_8));
            else if (result instanceof Object[]) send(exchange, 200, (String) ((Object[]) result)[0], (byte[]) ((Object[]) result)[1]);
            else send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(result).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String path, Request r) throws Exception {
        String key = method + " " + path, param = "";
        for (String prefix : PREFIXES) {
            if (path.startsWith(prefix) && path.length() > prefix.length()) {
                key = method + " " + prefix + "*";
                param = URLDecoder.decode(path.substring(prefix.length()), "UTF-8");
            }
        }
        try {
            switch (key) {
                case "POST /deviceRegist": return deviceRegist(r);
                case "POST /config": return ok(store.advert);
                case "POST /image": return captcha(r.token);
                case "GET /stuInfo/imageCode": return captcha(r.query("key"));
                case "POST /login": return login(r);
                case "GET /advert/*": return advert(r, param);
                default:
            }
            if (!PROTECTED.contains(key)) return null;
            if (r.student == null) return base(402, "登录已失效，请重新登录", null);
            Store.Student st = r.student;
            switch (key) {
                case "POST /logout":
                    r.session.studentId = null;
                    return base(0, "退出成功", "");
                case "POST /student/stuDetail": return ok(user(st, r.base()));
                case "POST /student/now":
                    for (int subject = 1; subject <= 4; subject++) {
                        if (!"3".equals(store.trainType(st, subject))) return ok(String.valueOf(subject));
                    }
                    return ok("4");
                case "POST /studentPeriod/periodStatus": return periodStatus(st, integer(r.body(), "subject"));
                case "POST /studentPeriod/periodList": return periodList(r, st, false);
                case "POST /studentPeriod/periodHistoryList": return periodList(r, st, true);
                case "POST /push": return push(st, integer(r.body(), "subject"));
                case "GET /complaint/complaintStatusQuery":
                    String pid = r.query("pid");
                    return store.period(st, pid) == null ? fail("培训记录不存在") : ok(store.complained(st, pid));
                case "POST /complaint": return complaint(st, r.body());
                case "POST /InsuranceProduct/getAllInsuranceProduct":
                    List<Object> products = new ArrayList<>();
                    for (Store.Product p : store.products) {
                        products.add(map("id", p.id, "images", r.base() + "/files/product/" + p.id + ".png",
                                "insureNotice", p.insureNotice, "name", p.name, "price", p.price, "validTime", p.validTime));
                    }
                    return ok(products);
                case "POST /policyOrder/insure": return insure(st, integer(r.body(), "productId"));
                case "POST /policyOrder/payDetail/*": return payDetail(st, number(param));
                case "POST /oa/order/pay": return pay(st, r.body());
                case "POST /oa/order/payLock/*":
                    Store.Order locked = store.order(st, number(param));
                    if (locked == null) return fail("订单不存在");
                    if (!"UNPAID".equals(locked.status)) return fail("订单不是待支付状态");
                    Store.log(locked, "订单已锁定，请在15分钟内完成支付");
                    return base(0, "锁定成功", null);
                case "POST /policyOrder/list":
                    List<Object> list = new ArrayList<>();
                    for (int i = store.orders.size() - 1; i >= 0; i--) {
                        if (store.orders.get(i).studentId == st.id) list.add(safeguard(st, store.orders.get(i), r.base()));
                    }
                    return ok(list);
                case "POST /policyOrder/detail/*": return detail(st, number(param), r.base());
                case "POST /sys/upload/uploadImg/*": return upload(r, param);
                case "POST /compensation/applyClaims": return applyClaims(st, r.body());
                default: return null;
            }
        } catch (IllegalArgumentException | JsonParseException e) {
            return fail("请求参数错误");
        }
    }

    private Object deviceRegist(Request r) throws IOException {
        Store.Session session = r.session;
        if (session == null || "0".equals(r.token)) {
            session = new Store.Session(hex(16), hex(16));
            store.sessions.put(session.token, session);
        }
        session.deviceType = text(r.body(), "deviceType");
        session.clientVersion = text(r.body(), "clientVersion");
        return ok(map("token", session.token, "loginFlag", session.studentId != null, "deviceToken", session.deviceToken));
    }

    /** Draws a new captcha for the token's session, made on first sight of the token. */
    private Object captcha(String token) {
        if (token.isEmpty()) return fail("缺少token");
        Store.Session session = store.sessions.get(token);
        if (session == null) store.sessions.put(token, session = new Store.Session(token, hex(16)));
        session.captcha = Pictures.captchaText();
        session.captchaAt = System.currentTimeMillis();
        return new Object[]{"image/png", Pictures.captcha(session.captcha)};
    }

    private Object login(Request r) throws IOException {
        JsonObject b = r.body();
        Store.Session session = r.session;
        if (session == null || session.captcha == null || System.currentTimeMillis() - session.captchaAt > CAPTCHA_TTL) {
            return fail("验证码已失效，请刷新验证码");
        }
        if (!session.captcha.equalsIgnoreCase(text(b, "code").trim())) return fail("验证码错误");
        String phone = text(b, "phone").trim(), card = text(b, "cardCode").trim().toUpperCase(Locale.ROOT);
        String carType = text(b, "drivingPermitted").trim();
        if (phone.isEmpty() || carType.isEmpty()) return fail("手机号和培训车型不能为空");
        Store.Student st = store.studentByIdCard(card);
        boolean newUser = st == null;
        if (newUser) {
            if (!validIdCard(card)) return fail("身份证号码不正确");
            st = new Store.Student();
            for (Store.Student s : store.students) st.id = Math.max(st.id, s.id);
            st.id++;
            st.name = st.platName = st.schName = st.schoolCode = st.stunum = "";
            st.graduation = "0";
            st.phone = phone;
            st.idcard = card;
            st.traintype = carType;
            st.sex = (card.charAt(16) - '0') % 2 == 1 ? 1 : 2;
            st.applyMs = System.currentTimeMillis();
            st.applydate = Store.format("yyyy-MM-dd", st.applyMs);
            store.students.add(st);
        } else if (!st.phone.equals(phone)) {
            return fail("手机号与报名信息不一致");
        } else if (!st.traintype.equalsIgnoreCase(carType)) {
            return fail("培训车型与报名信息不一致");
        }
        session.captcha = null;
        session.studentId = st.id;
        return ok(map("newUser", newUser, "schoolId", st.schoolCode, "role", "student", "old", st.applyMs < Store.OLD_BEFORE));
    }

    /** GB 11643: 17 digits and a check character from their weighted sum. */
    private static boolean validIdCard(String card) {
        if (!card.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == card.charAt(17);
    }

    private Map<String, Object> user(Store.Student st, String base) {
        return map("id", (long) st.id, "name", st.name, "sex", st.sex, "phone", st.phone, "idcard", st.idcard,
                "photourl", st.photo ? base + "/files/student/" + st.id + ".png" : "", "applydate", String.valueOf(st.applyMs),
                "traintype", st.traintype, "platName", st.platName, "schName", st.schName, "graduation", st.graduation,
                "stunum", st.stunum, "old", st.applyMs < Store.OLD_BEFORE, "guarantee", store.guarantee(st));
    }

    private Object periodStatus(Store.Student st, int subject) {
        if (subject < 1 || subject > 4) return fail("科目不正确");
        int trainTime = 0;
        for (Store.Period p : store.periods(st, subject, false)) trainTime += p.minutes;
        Store.Product cheapest = null;
        for (Store.Product p : store.products) if (cheapest == null || p.price < cheapest.price) cheapest = p;
        Double passing = store.passRates.get(String.valueOf(subject));
        return ok(map("passing", passing == null ? 0.0 : passing,
                "copywriting", cheapest == null ? "" : String.format(Locale.ROOT, "购买学车无忧险，¥%.2f起，考试不过可获赔付", cheapest.price),
                "requireTime", store.requireTime(subject), "trainTime", trainTime, "validTime", store.validTime(st, subject),
                "trainType", store.trainType(st, subject), "history", store.periods(st, subject, false).isEmpty() && !store.periods(st, subject, true).isEmpty()));
    }

    private Object periodList(Request r, Store.Student st, boolean history) throws IOException {
        int subject = integer(r.body(), "subject"), page = Math.max(1, integer(r.body(), "page"));
        if (subject < 1 || subject > 4) return fail("科目不正确");
        List<Store.Period> all = store.periods(st, subject, history);
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            Store.Period p = all.get(i);
            Store.Coach coach = store.coaches.get(p.coanum);
            String photo = p.photos ? r.base() + "/files/period/" + p.periodId + "-" : null;
            list.add(map("trainingdate", Store.format("yyyy-MM-dd", p.startMs), "starttime", p.startMs,
                    "endtime", p.startMs + p.minutes * 60000L, "duration", p.minutes, "mileage", p.mileage,
                    "lastinstancetime", p.valid, "reviewstatus", p.review, "recheckreason", p.reasons == null ? "" : p.reasons,
                    "subjcode", String.valueOf(p.subject), "coachName", coach == null ? "" : coach.name,
                    "carName", coach == null ? "" : coach.car, "coanum", p.coanum, "schName", st.schName,
                    "inscode", st.schoolCode, "periodId", p.periodId, "url1", photo == null ? null : photo + "1.png",
                    "url2", photo == null ? null : photo + "2.png", "url3", photo == null ? null : photo + "3.png",
                    "rated", p.rated, "complaint", store.complained(st, p.periodId)));
        }
        return ok(map("list", list, "page", page, "size", PAGE_SIZE, "total", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    private Object push(Store.Student st, int subject) {
        if (subject < 1 || subject > 4) return fail("科目不正确");
        String trainType = store.trainType(st, subject);
        if ("3".equals(trainType)) return base(0, "已推送考试系统", null);
        if ("1".equals(trainType)) return fail("有效学时未达到推送要求，暂不能推送");
        st.pushes.put(subject, System.currentTimeMillis());
        return base(0, "推送成功", null);
    }

    private Object complaint(Store.Student st, JsonObject b) {
        String pid = text(b, "pid"), objenum = text(b, "objenum"), content = text(b, "content").trim();
        int type = integer(b, "type");
        Store.Period p = store.period(st, pid);
        if (p == null) return fail("培训记录不存在");
        boolean target = type == 1 ? !p.coanum.isEmpty() && p.coanum.equals(objenum)
                : type == 2 && !st.schoolCode.isEmpty() && st.schoolCode.equals(objenum);
        if (!target) return fail("投诉对象不正确");
        if (content.length() < 10) return fail("投诉详情至少10个字");
        if (content.length() > 100) return fail("投诉详情不能超过100个字");
        if (store.complained(st, pid)) return fail("该培训记录已投诉");
        store.complaints.add(new Store.Complaint(st.id, pid, type, objenum, content));
        return base(0, "投诉成功", null);
    }

    private Object insure(Store.Student st, int productId) {
        Store.Product product = store.product(productId);
        if (product == null) return fail("保险产品不存在");
        int orderId = 0;
        long policyOrderId = 0;
        for (Store.Order o : store.orders) {
            if (o.studentId == st.id && o.productId == productId && "UNPAID".equals(o.status)) {
                return ok(map("orderId", (long) o.orderId, "unpaid", true));
            }
            orderId = Math.max(orderId, o.orderId);
            policyOrderId = Math.max(policyOrderId, o.policyOrderId);
        }
        Store.Order o = new Store.Order();
        o.orderId = orderId + 1;
        o.policyOrderId = policyOrderId + 1;
        o.studentId = st.id;
        o.productId = productId;
        o.productName = product.name;
        o.price = product.price;
        o.validTime = product.validTime;
        o.status = "UNPAID";
        Store.log(o, "创建订单");
        store.orders.add(o);
        return ok(map("orderId", (long) o.orderId, "unpaid", false));
    }

    private Object payDetail(Store.Student st, long orderId) {
        Store.Order o = store.order(st, orderId);
        if (o == null) return fail("订单不存在");
        return ok(map("policyOrderId", o.policyOrderId, "userName", st.name, "cardCode", st.idcard,
                "drivingPermitted", st.traintype, "phone", st.phone, "bankDetail", o.bankDetail,
                "insuranceProductName", o.productName, "price", o.price));
    }

    /** Pay parameters for the app's SDK; the payment itself completes only at the pay provider. */
    private Object pay(Store.Student st, JsonObject b) throws GeneralSecurityException {
        Store.Order o = store.order(st, number(text(b, "orderId")));
        if (o == null) return fail("订单不存在");
        if (!"UNPAID".equals(o.status)) return fail("订单不是待支付状态");
        String payType = text(b, "payType"), tradeNo = "T" + o.orderId + System.currentTimeMillis();
        TreeMap<String, String> params = new TreeMap<>();
        if ("ZFB".equals(payType)) {
            params.put("app_id", store.pay.alipayAppId);
            params.put("biz_content", GSON.toJson(map("out_trade_no", tradeNo, "total_amount",
                    String.format(Locale.ROOT, "%.2f", o.price), "subject", o.productName, "product_code", "QUICK_MSECURITY_PAY")));
            params.put("charset", "utf-8");
            params.put("method", "alipay.trade.app.pay");
            params.put("sign_type", "RSA2");
            params.put("timestamp", Store.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()));
            params.put("version", "1.0");
            // The key pair is generated in-process and is not a merchant key registered with
            // Alipay, so Alipay cannot verify this sign.
            if (alipayKey == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                alipayKey = generator.generateKeyPair();
            }
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(alipayKey.getPrivate());
            signature.update(join(params, false).getBytes(UTF_8));
            params.put("sign", Base64.getEncoder().encodeToString(signature.sign()));
            Store.log(o, "发起支付宝支付 " + tradeNo);
            return ok(join(params, true));
        }
        if (!"WX".equals(payType)) return fail("不支持的支付方式");
        params.put("appid", store.pay.wxAppId);
        params.put("noncestr", hex(16));
        params.put("package", "Sign=WXPay");
        params.put("partnerid", store.pay.wxMchId);
        // The prepay ID is made up locally; WeChat Pay issues real prepay IDs through its own
        // order API, so WeChat does not know this one.
        params.put("prepayid", "wx" + tradeNo);
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        byte[] md5 = MessageDigest.getInstance("MD5").digest((join(params, false) + "&key=" + store.pay.wxKey).getBytes(UTF_8));
        StringBuilder sign = new StringBuilder();
        for (byte x : md5) sign.append(String.format("%02X", x));
        Store.log(o, "发起微信支付 " + tradeNo);
        return ok(GSON.toJson(map("appid", params.get("appid"), "partnerid", params.get("partnerid"),
                "prepayid", params.get("prepayid"), "package_", "Sign=WXPay", "noncestr", params.get("noncestr"),
                "timeStamp", params.get("timestamp"), "sign", sign.toString())));
    }

    private static String join(Map<String, String> params, boolean encode) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            try {
                out.append(out.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(encode ? URLEncoder.encode(e.getValue(), "UTF-8") : e.getValue());
            } catch (UnsupportedEncodingException impossible) {
                throw new IllegalStateException(impossible);
            }
        }
        return out.toString();
    }

    private Map<String, Object> safeguard(Store.Student st, Store.Order o, String base) {
        return map("orderId", (long) o.orderId, "policyOrderId", o.policyOrderId, "startTime", o.start,
                "endTime", Store.end(o), "images", base + "/files/product/" + o.productId + ".png",
                "insuranceProductName", o.productName, "orderStatus", Store.orderStatus(o), "policyNum", o.policyNum,
                "policyStatus", Store.policyStatus(o), "userName", st.name, "validTime", o.validTime);
    }

    private Object detail(Store.Student st, long orderId, String base) {
        Store.Order o = store.order(st, orderId);
        if (o == null) return fail("订单不存在");
        Map<String, Object> detail = safeguard(st, o, base);
        detail.put("orderId", o.orderId);
        detail.put("bankDetail", o.bankDetail);
        detail.put("phone", st.phone);
        detail.put("cardCode", st.idcard);
        detail.put("drivingPermitted", st.traintype);
        detail.put("compensationStatus", o.compensation);
        detail.put("records", String.join(";", o.records));
        return ok(detail);
    }

    /** Keeps the multipart part "file" and answers the URL it is served at. */
    private Object upload(Request r, String type) throws IOException {
        if (!type.matches("\\w+")) return fail("上传类型不正确");
        String contentType = r.exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) return fail("未收到文件");
        for (String part : new String(r.bytes(), ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !Pattern.compile("(?i)[; ]name=\"file\"").matcher(part.substring(0, split)).find()) continue;
            String headers = part.substring(0, split), content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher partType = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
            String name = filename.find() ? filename.group(1).replaceAll(".*[/\\\\]", "") : "";
            String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            String path = type + "/" + hex(8) + "." + (extension.matches("[a-z0-9]{1,5}") ? extension : "bin");
            store.uploads.put(path, new Object[]{partType.find() ? partType.group(1).trim() : "application/octet-stream",
                    content.getBytes(ISO_8859_1)});
            return ok(r.base() + "/files/" + path);
        }
        return fail("未收到文件");
    }

    private Object applyClaims(Store.Student st, JsonObject b) {
        long policyOrderId = number(text(b, "policyOrderId"));
        Store.Order o = null;
        for (Store.Order each : store.orders) if (each.studentId == st.id && each.policyOrderId == policyOrderId) o = each;
        if (o == null) return fail("保单不存在");
        String status = Store.orderStatus(o);
        if (!"PAID".equals(status) && !"DONE".equals(status)) return fail("订单未支付");
        if (!"VALID".equals(Store.policyStatus(o))) return fail("保单不在保障期内");
        if (!Arrays.asList("NON", "REJECT", "COMPENSATED", "CANCEL").contains(o.compensation)) return fail("已有理赔正在处理");
        String[] urls = text(b, "filePath").split(",");
        for (String url : urls) {
            String path = URI.create(url.trim()).getPath();
            if (path == null || !path.startsWith("/files/") || !store.uploads.containsKey(path.substring(7))) {
                return fail("理赔照片无效，请重新上传");
            }
        }
        String bankNum = text(b, "bankNum").trim(), bankName = text(b, "bankName").trim();
        o.claims.add(new Store.Claim(text(b, "filePath"), text(b, "password"), bankNum, bankName));
        o.compensation = "CHECKING";
        o.bankDetail = (bankName + " " + bankNum).trim();
        Store.log(o, "申请理赔（照片" + urls.length + "张），核赔中");
        return base(0, "申请成功", null);
    }

    private Object advert(Request r, String type) {
        boolean shown = store.advert && "index".equals(type) && (r.student == null || !store.guarantee(r.student));
        return ok(shown ? r.base() + "/files/advert/index.png" : "");
    }

    /** An uploaded file, or a picture drawn for a known photo, product or advert. */
    private Object file(String path) {
        Object[] upload = store.uploads.get(path);
        if (upload != null) return upload;
        Matcher m = Pattern.compile("(advert|product|student|period)/(.+?)(?:-([123]))?\\.png").matcher(path);
        if (!m.matches()) return null;
        String kind = m.group(1), id = m.group(2);
        boolean known = false;
        if ("advert".equals(kind)) known = "index".equals(id);
        if ("product".equals(kind)) for (Store.Product p : store.products) known |= String.valueOf(p.id).equals(id);
        if ("student".equals(kind)) for (Store.Student s : store.students) known |= s.photo && String.valueOf(s.id).equals(id);
        if ("period".equals(kind)) for (Store.Period p : store.periods) known |= p.photos && p.periodId.equals(id) && m.group(3) != null;
        if (!known || "period".equals(kind) != (m.group(3) != null)) return null;
        int width = "advert".equals(kind) ? 600 : 320, height = "advert".equals(kind) ? 800 : 240;
        return new Object[]{"image/png", Pictures.placeholder(path, width, height)};
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, Object> base(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> ok(Object data) {
        return base(0, "成功", data);
    }

    private static Map<String, Object> fail(String msg) {
        return base(1, msg, null);
    }

    private static String text(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int integer(JsonObject b, String key) {
        return (int) number(text(b, key));
    }

    /** A whole number, or 0 when the text is none. */
    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String hex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder out = new StringBuilder();
        for (byte x : random) out.append(String.format("%02x", x));
        return out.toString();
    }
}
