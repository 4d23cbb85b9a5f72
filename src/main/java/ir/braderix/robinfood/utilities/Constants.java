/*
 * Holds string keys shared across the app, plus static helpers for mobile-number checks, digit
 * normalization, keyboard control and density-based image names. Some keys share a value, such as
 * nTicket and ticket, and nCash and cash. successfulOrders, cash and gift are declared without
 * final. enNumber is the first step in both validateMobile and isEnglish.
 */
package ir.braderix.robinfood.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Constants {
    public static final String isLogin = "isLogin";
    public static final String defaultToken = "YOUR_DEFAULT_TOKEN";
    public static final String paymentToken = "YOUR_PAYMENT_TOKEN";
    public static final String homePage = "homePage";
    public static final String category = "category";
    public static final String maker = "maker";
    public static final String maker2 = "maker2";
    public static final String foods = "foods";
    public static final String profile = "profile";
    public static final String ticket = "ticket";
    public static final String wallet = "wallet";
    /**
     * The constant's name and its stored value differ, so look it up by value when matching keys
     * elsewhere.
     */
    public static final String updatePeykLocation = "updateOrderBackground";
    public static final String updateCash = "updateCash";
    public static final String messageBadge = "messageBadge";
    public static final String ticketBadge = "ticketBadge";
    public static final String nMessage = "message";
    public static final String nOrder = "order";
    public static final String nTicket = "ticket";
    public static final String nCash = "cash";
    public static final String tax = "tax";
    public static String successfulOrders = "successfulOrders";
    public static String cash = "cash";
    public static String gift = "gift";
    public static final String nPeyk = "peyk";
    public static final String userPhone = "userPhone";
    public static final String userMobile = "userMobile";
    public static final String userName = "userName";
    public static final String userId = "userId";
    public static final String userToken = "userToken";
    public static final String pushToken = "pushToken";
    public static final String editInfo = "editInfo";
    public static final String smsReceived = "smsReceived";
    public static final String smsVerifyCode = "smsVerifyCode";
    public static final String pushTokenSaved = "pushTokenSaved";
    public static final String shopCartAddress = "shopCartAddress";
    public static final String shopCartCheckout = "shopCartCheckout";
    public static final String changeMobileVerify = "changeMobileVerify";
    public static final String changeNumber = "changeNumber";
    public static final String addAddress = "addAddress";
    public static final String editAddress = "editAddress";
    public static final String myAddress = "myAddress";
    public static final String currentAddress = "currentAddress";
    public static final String updateTicket = "updateTicket";
    public static final String updateMessage = "updateMessage";
    public static final String notificationOpen = "notificationOpen";
    public static final String notifications = "notifications";
    public static final String notificationsDetail = "notificationsDetail";
    public static final String addressPosition = "addressPosition";
    public static final String addressAction = "addressAction";
    public static final String orderDetail = "orderDetail";
    public static final String shareApp = "shareApp";

    /**
     * Digits are normalized first, so "09" followed by exactly nine more digits passes whether
     * written in ASCII or Arabic-script digits. Any other character or length fails.
     */
    public static boolean validateMobile(String s) {
        return enNumber(s).matches("09\\d{9}");
    }

    /**
     * Maps Arabic-Indic (U+0660 to U+0669) and Extended Arabic-Indic (U+06F0 to U+06F9) digits to
     * ASCII 0 to 9 and keeps every other character, so the length never changes.
     */
    public static String enNumber(String s) {
        char[] chars = new char[s.length()];
        for (int i = 0; i < s.length(); i++) {
            int ch = s.charAt(i);
            if (ch >= 0x0660 && ch <= 0x0669) {
                // For example, U+0663 minus (0x0660 - '0') is 0x0663 - 0x0630 = 0x33, which is
                // '3'.
                ch -= 0x0660 - '0';
            } else if (ch >= 0x06f0 && ch <= 0x06F9) {
                ch -= 0x06f0 - '0';
            }
            chars[i] = (char) ch;
        }
        return new String(chars);
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isAcceptingText()) { // verify if the soft keyboard is open
            // With no focused view there is no window token to hide against, so nothing happens.
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Synchronized on the Constants class, so concurrent calls run one at a time.
     */
    public static synchronized void openSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Returns true as soon as any single character matches: an ASCII letter, or also a digit when
     * isName is true. It does not require the whole string to be English, and an empty string
     * gives false.
     */
    public static boolean isEnglish(String s, boolean isName) {
        s = enNumber(s);
        String pattern;
        if (!isName) {
            pattern = "[a-zA-Z]";
        } else {
            pattern = "[a-zA-Z0-9]";
        }
        char[] characters = s.toCharArray();
        for (char ch : characters) {
            if (String.valueOf(ch).matches(pattern)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits the name on dots and uses only the first two parts, so the name must contain a dot.
     * Densities above 2 get a "2x" suffix before the extension: "pic.png" becomes "pic2x.png" at
     * density 3 but stays "pic.png" at 2. Null or empty input gives "".
     */
    public static String getImage(float density, String image) {
        if (image == null || image.isEmpty()) return "";
        String[] img = image.split("\\.");
        if (density <= 0.75)
            return img[0] + "." + img[1];
        else if (density <= 1)
            return img[0] + "." + img[1];
        else if (density <= 1.5)
            return img[0] + "." + img[1];
        else if (density <= 2)
            return img[0] + "." + img[1];
        else if (density <= 3)
            return img[0] + "2x." + img[1];
        else if (density < 4)
            return img[0] + "2x." + img[1];
        else if (density >= 4)
            return img[0] + "2x." + img[1];
        else
            return img[0] + "." + img[1];
    }

    public static String getImage(String s, String image) {
        if (image == null || image.isEmpty()) return "";
        String[] img = image.split("\\.");
        return img[0] + s + "." + img[1];
    }
}
