// Stand-in for the MobTech SMSSDK (no SMS gateway here): makes a random 6-digit code per number, logs it instead of
// sending it, verifies it, and answers the registered EventHandlers on the main thread.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mob.MobSDK;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        getVerificationCode(null, country, phone);
    }

    public static void getVerificationCode(String tempCode, String country, String phone) {
        String error = check(country, phone);
        if (error != null) {
            answer(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, new Throwable(error));
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key(country, phone), code);
        // The code is only written to the log, while MobTech's SDK sends it to the phone by SMS.
        Log.i(TAG, "verification code for +" + country + " " + phone + (tempCode == null ? "" : " (template " + tempCode + ")") + ": " + code);
        // false: the number was not verified without a code ("smart verification" is not offered)
        answer(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String error = check(country, phone);
        if (error == null) {
            // The code is checked against the one held in memory, which is lost when the process
            // ends; MobTech's SDK checks it on its server.
            String sent = codes.get(key(country, phone));
            if (sent == null) {
                error = "请先获取验证码";
            } else if (!sent.equals(code)) {
                error = "验证码错误";
            }
        }
        if (error != null) {
            answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable(error));
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("country", country);
        data.put("phone", phone);
        answer(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
    }

    /**
     * The last code made for a mainland number (+86), or null when none was sent to it.
     */
    public static String getLastCode(String phone) {
        return codes.get(key("86", phone));
    }

    private static String check(String country, String phone) {
        if (!MobSDK.isUsable()) {
            return "MobSDK未初始化或未同意隐私政策";
        }
        if (country == null || !country.matches("\\d{1,4}") || phone == null || !phone.matches("\\d{5,15}")) {
            return "手机号码格式错误";
        }
        return null;
    }

    private static String key(String country, String phone) {
        return country + " " + phone;
    }

    private static void answer(int event, int result, Object data) {
        // Handlers are called on the main thread here; MobTech's SDK calls afterEvent on a
        // background thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventHandler handler : handlers) {
                handler.afterEvent(event, result, data);
            }
        });
    }
}
