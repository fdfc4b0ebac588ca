/*
 * Replacement for the app's backend, which can't be had: the in-memory state of the server,
 * seeded from data.json on each start, and the values derived from it (see shared/server-api.md).
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    /** Applications before this day are "old" and their periods are history. */
    static final long OLD_BEFORE = parse("yyyy-MM-dd", "2018-07-10");

    static final class Pay { String alipayAppId, wxAppId, wxMchId, wxKey; }

    static final class Coach { String name, car; }

    static final class Product { int id; String name, insureNotice; double price; int validTime; }

    static final class Student {
        int id, sex;
        String name, phone, idcard, traintype, applydate, platName, schName, schoolCode, stunum, graduation;
        boolean photo;
        transient long applyMs;
        /** subject → time of its push to the exam system */
        Map<Integer, Long> pushes = new HashMap<>();
    }

    static final class Period {
        String periodId, start, reasons, coanum;
        int studentId, subject, minutes, valid, review, rated;
        float mileage;
        boolean photos, history;
        transient long startMs;
    }

    static final class Complaint {
        final int studentId, type;
        final String periodId, objenum, content;

        Complaint(int studentId, String periodId, int type, String objenum, String content) {
            this.studentId = studentId;
            this.periodId = periodId;
            this.type = type;
            this.objenum = objenum;
            this.content = content;
        }
    }

    static final class Claim {
        final String filePath, password, bankNum, bankName;

        Claim(String filePath, String password, String bankNum, String bankName) {
            this.filePath = filePath;
            this.password = password;
            this.bankNum = bankNum;
            this.bankName = bankName;
        }
    }

    static final class Order {
        int orderId, studentId, productId, validTime;
        long policyOrderId;
        double price;
        /** UNPAID, PAID, CANCEL or REFUND; DONE is derived from the policy's end. */
        String status, productName, policyNum = "", start = "", compensation = "NON", bankDetail = "";
        List<String> records = new ArrayList<>();
        transient List<Claim> claims = new ArrayList<>();
    }

    static final class Session {
        final String token;
        final String deviceToken;
        String deviceType = "", clientVersion = "";
        Integer studentId;
        String captcha;
        long captchaAt;

        Session(String token, String deviceToken) {
            this.token = token;
            this.deviceToken = deviceToken;
        }
    }

    boolean advert;
    Map<String, Double> passRates = new HashMap<>();
    Map<String, Integer> requireTime = new HashMap<>();
    Pay pay;
    Map<String, Coach> coaches = new HashMap<>();
    List<Product> products = new ArrayList<>();
    List<Student> students = new ArrayList<>();
    List<Period> periods = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    final transient Map<String, Session> sessions = new HashMap<>();
    final transient List<Complaint> complaints = new ArrayList<>();
    /** path under /files/ → [content type, bytes] of an uploaded file */
    final transient Map<String, Object[]> uploads = new LinkedHashMap<>();

    static Store load() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            Store store = new Gson().fromJson(in, Store.class);
            for (Student s : store.students) s.applyMs = parse("yyyy-MM-dd", s.applydate);
            for (Period p : store.periods) p.startMs = parse("yyyy-MM-dd HH:mm", p.start);
            for (Order o : store.orders) {
                Product product = store.product(o.productId);
                o.productName = product.name;
                o.price = product.price;
                o.validTime = product.validTime;
            }
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read backend/data.json", e);
        }
    }

    static long parse(String pattern, String text) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }

    static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static String today() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    Product product(int id) {
        for (Product p : products) if (p.id == id) return p;
        return null;
    }

    Student student(Integer id) {
        for (Student s : students) if (id != null && s.id == id) return s;
        return null;
    }

    Student studentByIdCard(String idcard) {
        for (Student s : students) if (s.idcard.equalsIgnoreCase(idcard.trim())) return s;
        return null;
    }

    Period period(Student student, String periodId) {
        for (Period p : periods) if (p.studentId == student.id && p.periodId.equals(periodId)) return p;
        return null;
    }

    List<Period> periods(Student student, int subject, boolean history) {
        List<Period> list = new ArrayList<>();
        for (Period p : periods) {
            if (p.studentId == student.id && p.subject == subject && isHistory(p) == history) list.add(p);
        }
        list.sort((a, b) -> Long.compare(b.startMs, a.startMs));
        return list;
    }

    static boolean isHistory(Period p) {
        return p.history || p.startMs < OLD_BEFORE;
    }

    boolean complained(Student student, String periodId) {
        for (Complaint c : complaints) if (c.studentId == student.id && c.periodId.equals(periodId)) return true;
        return false;
    }

    int validTime(Student student, int subject) {
        int sum = 0;
        for (Period p : periods(student, subject, false)) sum += p.valid;
        return sum;
    }

    int requireTime(int subject) {
        Integer minutes = requireTime.get(String.valueOf(subject));
        return minutes == null ? 0 : minutes;
    }

    /** "1" requirement not met, "2" waiting for the push, "3" pushed */
    String trainType(Student student, int subject) {
        if (student.pushes.containsKey(subject)) return "3";
        return validTime(student, subject) >= requireTime(subject) ? "2" : "1";
    }

    Order order(Student student, long orderId) {
        for (Order o : orders) if (o.studentId == student.id && o.orderId == orderId) return o;
        return null;
    }

    /** The policy's last day (it runs validTime days from its start), or "" before it is issued. */
    static String end(Order o) {
        if (o.start.isEmpty()) return "";
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parse("yyyy-MM-dd", o.start));
        c.add(Calendar.DAY_OF_MONTH, o.validTime - 1);
        return format("yyyy-MM-dd", c.getTimeInMillis());
    }

    static String orderStatus(Order o) {
        return "PAID".equals(o.status) && !o.start.isEmpty() && today().compareTo(end(o)) > 0 ? "DONE" : o.status;
    }

    static String policyStatus(Order o) {
        String status = orderStatus(o);
        if ("REFUND".equals(status)) return "INVALID";
        if (!"PAID".equals(status) && !"DONE".equals(status) || o.start.isEmpty()) return "UNHANDLED";
        String today = today();
        if (today.compareTo(o.start) < 0) return "HANDLED";
        return today.compareTo(end(o)) > 0 ? "INVALID" : "VALID";
    }

    boolean guarantee(Student student) {
        for (Order o : orders) if (o.studentId == student.id && "VALID".equals(policyStatus(o))) return true;
        return false;
    }

    static void log(Order o, String text) {
        o.records.add(format("yyyy-MM-dd HH:mm", System.currentTimeMillis()) + " " + text);
    }
}
