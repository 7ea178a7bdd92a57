package start;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.cb.CharmingNutSort.AppActivity;
import com.nf.jni.JniService;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: boots the app under Robolectric (the Application, then the launcher
 * activity), then does Unity's part: each input line calls one static method of
 * com.nf.jni.JniService (name, then its arguments; an argument with spaces is single-quoted),
 * prints what it returns and runs the work it started. It plays the device too: an ANDROID_ID, the
 * manifest's normal permissions granted, and the launch link named by -Dstart.link, if any. "background" / "foreground" move the app
 * out of and back into view; "wait N" lets N seconds pass. Messages to Unity are printed by the
 * UnityPlayer stand-in. Input: the file named by -Dstart.input, else standard input (when run
 * outside Maven's test JVM).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private ActivityController<AppActivity> activity;

    @Test
    public void start() throws Exception {
        java.util.logging.Logger.getLogger("").setLevel(java.util.logging.Level.OFF);
        // Robolectric does not start the manifest's lifecycle-process provider; the host would.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        // The device's part: an ANDROID_ID, and the manifest's normal permissions, granted at install (Robolectric
        // knows no protection levels of the platform's permissions: the runtime one that the manifest asks for stays out).
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, String.format("%016x", new SecureRandom().nextLong()));
        for (String permission : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
            if (!permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                shadowOf(app).grantPermissions(permission);
            }
        }
        // -Dstart.link opens the app on a link, as a tap on it would.
        String link = System.getProperty("start.link", "");
        activity = Robolectric.buildActivity(AppActivity.class, link.isEmpty() ? null : new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        System.out.println("started " + activity.get().getClass().getName());
        settle(2);
        String input = System.getProperty("start.input", "");
        BufferedReader reader = new BufferedReader(input.isEmpty() ? new InputStreamReader(System.in) : new FileReader(input));
        Class<?> bridge = JniService.class;
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            List<String> words = split(line);
            String name = words.remove(0);
            if (name.equals("background")) {
                activity.pause().stop();
                settle(1);
            } else if (name.equals("foreground")) {
                activity.restart().resume();
                settle(1);
            } else if (name.equals("wait")) {
                settle(Integer.parseInt(words.get(0)), 250);
            } else {
                call(bridge, name, words);
                settle(1);
            }
        }
    }

    private static void call(Class<?> bridge, String name, List<String> args) {
        for (Method method : bridge.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == args.size()) {
                Object[] values = new Object[args.size()];
                Class<?>[] types = method.getParameterTypes();
                try {
                    for (int i = 0; i < values.length; i++) {
                        values[i] = convert(types[i], args.get(i));
                    }
                } catch (NumberFormatException e) {
                    continue;
                }
                try {
                    Object result = method.invoke(null, values);
                    System.out.println("< " + (method.getReturnType() == void.class ? "(void)" : String.valueOf(result)));
                } catch (Exception e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    System.out.println("< raised " + cause);
                }
                return;
            }
        }
        System.out.println("< no JniService method " + name + " with " + args.size() + " argument(s)");
    }

    private static Object convert(Class<?> type, String value) {
        if (type == int.class) return Integer.parseInt(value);
        if (type == long.class) return Long.parseLong(value);
        if (type == boolean.class) return Boolean.parseBoolean(value);
        if (type == float.class) return Float.parseFloat(value);
        if (type == double.class) return Double.parseDouble(value);
        if (type == Throwable.class) return new Exception(value);
        return value;
    }

    private static List<String> split(String line) {
        List<String> words = new ArrayList<>();
        int i = 0;
        while (i < line.length()) {
            if (line.charAt(i) == ' ') {
                i++;
            } else if (line.charAt(i) == '\'') {
                int end = line.indexOf('\'', i + 1);
                words.add(line.substring(i + 1, end));
                i = end + 1;
            } else {
                int end = line.indexOf(' ', i);
                end = end < 0 ? line.length() : end;
                words.add(line.substring(i, end));
                i = end;
            }
        }
        return words;
    }

    private static void settle(int seconds) throws InterruptedException {
        settle(seconds, 20);
    }

    /** Lets the given seconds pass on the main looper (sleeping the given real milliseconds a quarter second), giving background threads time to finish. */
    private static void settle(int seconds, long sleepMillis) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(sleepMillis);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
