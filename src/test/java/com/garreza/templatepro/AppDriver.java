package com.garreza.templatepro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app as a phone would: the backend replacement on this machine, activities started as the app starts them. */
public final class AppDriver {
    public final BackendServer server = BackendServer.start(0);
    public final Application app = RuntimeEnvironment.getApplication();

    public AppDriver() {
        System.setProperty("garreza.baseUrl", server.baseUrl());
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
    }

    /** Ends the server, and ARouter's static state so that the next test's App registers and starts it again. */
    public void close() {
        server.stop();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException ignored) {
        }
    }

    /** The seeded student (stubs/src/main/resources/backend/data.json). */
    public static final String PHONE = "13800138000", ID_CARD = "500103200403151233", CAR_TYPE = "C1";

    /** A request to the backend replacement as the app makes it; the answer's text. */
    public String post(String path, String token, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("token", token);
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Leaves the app as a device on which the seeded student logged in earlier: registered, token bound, login flag on. */
    public void loggedIn() throws IOException {
        loggedIn(PHONE, ID_CARD);
    }

    /** The same for the student of that phone and ID card, enrolled by the server if it doesn't know them. */
    public void loggedIn(String phone, String idCard) throws IOException {
        String registered = post("/deviceRegist", "0", "{\"deviceType\":\"ANDROID\",\"clientVersion\":\"1.3\"}");
        String token = registered.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        String deviceToken = registered.replaceAll(".*\"deviceToken\":\"([^\"]+)\".*", "$1");
        post("/image", token, "");
        String answer = post("/login", token, "{\"phone\":\"" + phone + "\",\"code\":\"" + server.captchaFor(token)
                + "\",\"drivingPermitted\":\"" + CAR_TYPE + "\",\"cardCode\":\"" + idCard + "\"}");
        if (!answer.contains("\"code\":0")) throw new AssertionError(answer);
        preferences().edit().putString("token", token).putString("deviceToken", deviceToken).putBoolean("isLogin", true)
                .putBoolean("isClearToken", true).commit();
    }

    public SharedPreferences preferences() {
        return app.getSharedPreferences("sp_default", 0);
    }

    /** Runs the main looper, its clock going as the real one, until the condition holds, while the app's background threads work. */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** The next activity the app started, created and shown, or null when it started none within the time. */
    @SuppressWarnings("unchecked")
    public Activity next(long timeoutMillis) {
        Intent[] intent = new Intent[1];
        try {
            waitUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null, timeoutMillis);
        } catch (AssertionError timedOut) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts a person sees on the screen. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static void screenshot(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
