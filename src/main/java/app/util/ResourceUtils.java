/*
 * Gathers static helpers for an Android app: unit conversion, screen metrics, resource lookup,
 * tolerant number parsing and count formatting, text and visibility setters, and a few system
 * queries. Most helpers read the application context stored in the shared static field by init, so
 * init must run before any of them; only getAppContext checks this, and the others fail with a
 * NullPointerException when it is missing. Several methods are data-binding adapters that the
 * generated binding code calls with attribute values. The class holds no other shared state except
 * one reusable Toast.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * All members are static, and the constructor throws, so the class is never instantiated.
 */
public class ResourceUtils {

  /**
   * Set once by init to the application context, so no Activity is kept alive through this field.
   */
  private static Context appContext;
  /**
   * One shared Toast, so repeated messages replace the visible text instead of queuing a new toast
   * each time.
   */
  private static Toast toast;
  /**
   * Captured at class initialisation, so it stays the platform verifier even after useDefaultHttps
   * installs a new default.
   */
  private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER =
      HttpsURLConnection.getDefaultHostnameVerifier();

  private ResourceUtils() {
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  /**
   * Installs a TLS context built with the platform's default key and trust managers (the null
   * arguments) as the process-wide default for HttpsURLConnection, plus the hostname check below.
   * If any step throws, the exception is dropped and the earlier defaults stay in place.
   */
  public static void useDefaultHttps() {
    try {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, null, new SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
      HttpsURLConnection.setDefaultHostnameVerifier(ResourceUtils::verifyHostname);
    } catch (Exception ignored) {

    }
  }

  /**
   * Delegates to the verifier captured when the class loaded, before useDefaultHttps replaces the
   * default; reading the default here instead would call this method again.
   */
  public static boolean verifyHostname(String hostname, SSLSession session) {
    return PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
  }

  public static void init(final Context context) {
    appContext = context.getApplicationContext();
  }

  public static Context getAppContext() {
    // Fails fast with a clear message when init has not run; the other helpers dereference
    // appContext directly and do not get this check.
    Objects.requireNonNull(appContext, "u should init first");
    return appContext;
  }

  /**
   * 判断gps是否开启
   */
  public static boolean isGpsEnabled() {
    LocationManager lm = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
    // getSystemService may return null, which is treated as GPS being off.
    return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }

  public static boolean isAppForeground() {
    // Without init there is no process to compare against, so the result is false.
    if (appContext != null) {
      ActivityManager activityManager =
              (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningAppProcessInfo> procInfos =
              activityManager.getRunningAppProcesses();
      if (procInfos != null) {
        for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
          // Requires both foreground importance and this app's own process name, because the list
          // may contain other processes.
          if (procInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                  && procInfo.processName.equals(appContext.getApplicationInfo().processName)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Opens the asset on the calling thread, hence the worker-thread annotation.
   */
  @WorkerThread
  public static String readAssetFile(final String path) {
    final StringBuilder builder = new StringBuilder();
    final AssetManager am = appContext.getAssets();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(am.open(path)))) {
      String line;
      while ((line = reader.readLine()) != null) {
        // readLine strips line terminators and nothing is appended between lines, so "a\nb" comes
        // back as "ab".
        builder.append(line);
      }
      return builder.toString();
    } catch (IOException e) {
      // A missing or unreadable asset gives an empty string instead of an exception.
      return "";
    }
  }

  /**
   * 使用浏览器打开http url
   */
  public static void openUrlInBrowser(final Context context, final String url) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    // The chooser is started only when at least one activity can handle the URI; otherwise the
    // call does nothing.
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      //查看是否有匹配的activity    防止没有浏览器的时候程序崩溃
      intent.resolveActivity(context.getPackageManager());
      context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
    }
  }

  public static float getDensity() {
    return appContext.getResources().getDisplayMetrics().density;
  }

  public static int dp2px(final float dpValue) {
    final float scale = getDensity();
    // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp at
    // density 2.75 is 27.5 + 0.5 = 28px.
    return (int) (dpValue * scale + 0.5f);
  }

  public static float getDensityValue() {
    return appContext.getResources().getDisplayMetrics().density;
  }

  public static int px2dp(final float pxValue) {
    final float scale = getDensity();
    // Inverse of dp2px, with the same rounding: 100px at density 2.75 is 36.36 + 0.5, which gives
    // 36dp.
    return (int) (pxValue / scale + 0.5f);
  }

  public static int sp2px(final float spValue) {
    // Uses scaledDensity, which includes the user's font-size setting, so sp values follow that
    // preference.
    final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
    return (int) (spValue * fontScale + 0.5f);
  }

  public static int sp2px(Context context, float spValue) {
    final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
    return (int) (spValue * fontScale + 0.5f);
  }

  public static int px2sp(final float pxValue) {
    final float fontScale = appContext.getResources().getDisplayMetrics().scaledDensity;
    return (int) (pxValue / fontScale + 0.5f);
  }

  @BindingAdapter("viewRadius")
  public static void setViewRadius(View view, final int radius) {
    if (view == null) {
      return;
    }
    if (radius <= 0) {
      return;
    }
    view.setOutlineProvider(
            new ViewOutlineProvider() {
              @Override
              public void getOutline(View view, Outline outline) {
                // The width and height are read when the outline is requested, so the corners
                // follow the view's current size, not its size when the binding ran.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
              }
            });
    view.setClipToOutline(true);
  }

  @BindingAdapter("viewRadiusToDp")
  public static void setViewRadiusDp(View view, final float radius) {
    if (view == null) {
      return;
    }
    if (radius <= 0) {
      return;
    }
    view.setOutlineProvider(
            new ViewOutlineProvider() {
              @Override
              public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), dp2px(radius));
              }
            });
    view.setClipToOutline(true);
  }

  @BindingAdapter("viewRadiusToDp")
  public static void setViewRadiusDpInt(View view, final int radius) {
    if (view == null) {
      return;
    }
    if (radius <= 0) {
      return;
    }
    view.setOutlineProvider(
            new ViewOutlineProvider() {
              @Override
              public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), dp2px(radius));
              }
            });
    view.setClipToOutline(true);
  }

  @BindingAdapter("visibilityGone")
  public static void setVisibilityGone(View view, boolean state) {
    if (view == null) {
      return;
    }
    // true shows the view, false removes it from layout (GONE). Visibility is written only when it
    // differs from the current value.
    if (state) {
      if (view.getVisibility() != View.VISIBLE) {
        view.setVisibility(View.VISIBLE);
      }
    } else {
      if (view.getVisibility() != View.GONE) {
        view.setVisibility(View.GONE);
      }
    }
  }

  public static void setText(View view, CharSequence text) {
    if (view == null) {
      return;
    }
    // Text that StringUtils.isEmpty reports as empty is replaced by "" so the comparison below and
    // the view always see a non-null value.
    if(StringUtils.isEmpty(text)) {
      text = "";
    }
    // Views that are not TextViews are ignored without error.
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      // Skips setText when the content is unchanged, which avoids resetting the cursor, listeners
      // and layout on repeated bindings.
      if(!StringUtils.equals(textView.getText(), text)) {
        textView.setText(text);
      }
    }
  }

  @BindingAdapter("visibility")
  public static void setVisibilityInvisible(View view, boolean state) {
    if (view == null) {
      return;
    }
    // Unlike setVisibilityGone, false makes the view INVISIBLE, so it keeps its space in the
    // layout.
    if (state) {
      if (view.getVisibility() != View.VISIBLE) {
        view.setVisibility(View.VISIBLE);
      }
    } else {
      if (view.getVisibility() != View.INVISIBLE) {
        view.setVisibility(View.INVISIBLE);
      }
    }
  }

  public static double toRadians(double degrees) {
    // For example, 180 degrees gives Math.PI.
    return degrees * Math.PI / 180.0D;
  }

  public static double parseDouble(final String value) {
    return parseDoubleOr(value, 0);
  }

  /**
   * Empty input and unparsable text both return defValue.
   */
  public static double parseDoubleOr(final String value, double defValue) {
    if(StringUtils.isEmpty(value)) {
      return defValue;
    }
    try {
      return Double.parseDouble(value);
    } catch (Exception e) {
      return defValue;
    }
  }

  public static int parseInt(final String value) {
    return parseIntOr(value, 0);
  }

  public static int parseIntOr(final String value, int defValue) {
    // Parses as a double, then narrows: "3.9" becomes 3, "1e3" becomes 1000, and values beyond the
    // int range clamp to Integer.MAX_VALUE or MIN_VALUE under Java's narrowing rules.
    return (int) parseDoubleOr(value, defValue);
  }

  public static long parseLong(final String value) {
    return parseLongOr(value, 0);
  }

  public static long parseLongOr(final String value, long defValue) {
    // Goes through double, so long values above 2^53 can lose their low digits.
    return (long) parseDoubleOr(value, defValue);
  }

  public static float parseFloat(final String value) {
    return parseFloatOr(value, 0);
  }

  public static float parseFloatOr(final String value, float defValue) {
    if(StringUtils.isEmpty(value)) {
      return defValue;
    }
    try {
      return Float.parseFloat(value);
    } catch (Exception e) {
      return defValue;
    }
  }

  /**
   * Counts below 10000 are printed as is. Larger counts are divided by 10^4 or 10^8 and shown with
   * one decimal, which is truncated and not rounded, followed by the unit character.
   */
  public static String formatLargeCount(long count) {
    StringBuilder builder = new StringBuilder();

    BigDecimal tenThousand = new BigDecimal("10000");
    BigDecimal oneHundredMillion = new BigDecimal("100000000");

    String number = "";
    String countUnit = "";
    // Dividing by a power of ten always gives an exact decimal, so divide without a rounding mode
    // never throws here.
    BigDecimal readCountNum = new BigDecimal(count);
    if (readCountNum.compareTo(tenThousand) < 0) {
      builder.append(readCountNum.toString());
    } else if (readCountNum.compareTo(oneHundredMillion) < 0) {
      countUnit = "万";
      number = readCountNum.divide(tenThousand).toString();
    } else {
      countUnit = "亿";
      number = readCountNum.divide(oneHundredMillion).toString();
    }

    // number stays empty only in the below-10000 branch, whose text is already in builder.
    if (!"".equals(number)) {
      int index = number.indexOf(".");
      if (index == -1) {
        builder.append(number);
        builder.append(countUnit);
      } else if (!"0".equals(number.substring(index + 1, index + 2))) {
        builder.append(number, 0, index + 2);
        builder.append(countUnit);
      } else {
        builder.append(number, 0, index);
        builder.append(countUnit);
      }
    }

    if (builder.length() == 0) {
      return "0";
    } else {
      return builder.toString();
    }
  }

  public static String formatCount(int readCount) {
    return formatLargeCount(readCount);
  }

  public static String formatCountString(String readCountStr) {
    // Uses strict integer parsing, so "3.5" or text outside the int range becomes 0.
    int readCount = parseIntSafe(readCountStr);
    return formatCount(readCount);
  }

  public static int parseIntSafe(final String value) {
    return parseIntSafeOr(value, 0);
  }

  public static int parseIntSafeOr(final String value, int defValue) {
    if(StringUtils.isEmpty(value)) {
      return 0;
    }
    try {
      // Integer.parseInt accepts only whole numbers with an optional sign; decimals and exponents
      // fall through to defValue.
      return Integer.parseInt(value);
    } catch (Exception e) {
      return defValue;
    }
  }

  public static long parseLongSafe(final String value) {
    return parseLongSafeOr(value, 0);
  }

  public static long parseLongSafeOr(final String value, long defValue) {
    if(StringUtils.isEmpty(value)) {
      return 0;
    }
    // Long.parseLong rejects decimals, like parseIntSafeOr.
    try {
      return Long.parseLong(value);
    } catch (Exception e) {
      return defValue;
    }
  }

  public static void showToast(final String message) {
    // Uses the application context, so the toast does not depend on any Activity's lifetime.
    showToast(getAppContext(), message);
  }

  @SuppressLint("ShowToast")
  private static void showToast(Context context, String text) {
    // Empty messages are ignored and the current toast stays as it is.
    if(StringUtils.isEmpty(text)) {
      return;
    }
    if (toast == null) {
      // The first call creates the shared toast. Later calls reuse it, reset its duration and
      // text, and show it again.
      toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
    } else {
      toast.setDuration(Toast.LENGTH_SHORT);
      toast.setText(text);
    }
    toast.show();
  }

  public static String getText(EditText editText) {
    return getText(editText, true);
  }

  public static String getText(EditText editText, boolean trimmed) {
    String textValue = "";
    // Null views or null Editable content give "". By default surrounding whitespace is trimmed.
    if (editText != null && editText.getText() != null) {
      textValue = editText.getText().toString();

      if (trimmed) {
        textValue = textValue.trim();
      }
    }

    return textValue;
  }

  public static <T extends TextView> String getTrimmedText(T editText) {
    return getText(editText, true);
  }

  /**
   * Generic version for any TextView, with the same null handling and optional trimming as the
   * EditText overload.
   */
  public static <T extends TextView> String getText(T editText, boolean trimmed) {
    String textValue = "";
    if (editText != null && editText.getText() != null) {
      textValue = editText.getText().toString();

      if (trimmed) {
        textValue = textValue.trim();
      }
    }

    return textValue;
  }

  /** 计算popup位置 */
  public static int[] calculatePopupPosition(final View anchorView, final View contentView) {
    int[] loc = new int[2];
    int[] locAnchor = new int[2];
    // 获取锚点View在屏幕上的左上角坐标位置
    anchorView.getLocationOnScreen(locAnchor);
    int anchorHeight = anchorView.getHeight();

    int screenHeight = ResourceUtils.getScreenHeight();
    int screenWidth = ResourceUtils.getScreenWidth();

    // Measuring with UNSPECIFIED gives the content's natural size before it is shown.
    contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    // 计算contentView的高宽
    int windowHeight = contentView.getMeasuredHeight();
    int windowWidth = contentView.getMeasuredWidth();
    // 判断需要向上弹出还是向下弹出显示
    boolean isNeedShowUp = (screenHeight - locAnchor[1] - anchorHeight < windowHeight);
    if (isNeedShowUp) {
      // In both directions x is set so the popup's right edge lines up with the screen's right
      // edge.
      loc[0] = screenWidth - windowWidth;
      loc[1] = locAnchor[1] - windowHeight;
    } else {
      loc[0] = screenWidth - windowWidth;
      loc[1] = locAnchor[1] + anchorHeight;
    }
    return loc;
  }

  public int getOrientedWidth() {
    DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
    int orientation = appContext.getResources().getConfiguration().orientation;
    // Returns 0 for any orientation other than landscape or portrait.
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      return dm.widthPixels;
    }
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      return dm.heightPixels;
    }
    return 0;
  }

  public static int getScreenWidth() {
    // Reads the current display metrics, so the value changes with rotation.
    return appContext.getResources().getDisplayMetrics().widthPixels;
  }

  public static int getScreenHeight() {
    return appContext.getResources().getDisplayMetrics().heightPixels;
  }

  public int getOrientedHeight() {
    DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
    int orientation = appContext.getResources().getConfiguration().orientation;
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      return dm.heightPixels;
    }
    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
      return dm.widthPixels;
    }
    return 0;
  }

  /**
   * 清除由于InputMethodManager所导致的内存泄露
   *
   * @param destContext 要清除泄露的activity
   */
  public static void clearInputMethodReferences(Context destContext) {
    // Each listed InputMethodManager field that still refers to a view from destContext is set to
    // null by reflection.
    if (destContext == null) {
      return;
    }
    InputMethodManager imm =
        (InputMethodManager) destContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm == null) {
      return;
    }

    String[] arr = {"mCurRootView", "mServedView", "mNextServedView", "mLastSrvView"};
    Field f;
    Object objViewValue;
    for (String field : arr) {
      try {
        // Not every field exists on every platform version. The per-field catch skips missing or
        // inaccessible fields and moves on to the next.
        f = imm.getClass().getDeclaredField(field);
        if (!f.isAccessible()) {
          f.setAccessible(true);
        }
        objViewValue = f.get(imm);
        if (objViewValue instanceof View) {
          final View view = (View) objViewValue;
          // Compares by identity, so only views created with this exact context are released.
          if (view.getContext() == destContext) {
            f.set(imm, null);
          }
        }
      } catch (Throwable t) {
      }
    }
  }

  public static String nullToEmpty(final String str) {
    return nullToDefault(str, "");
  }

  @NonNull
  public static String nullToDefault(final String str, final String defaultValue) {
    // Never returns null: a null str gives defaultValue, and a null defaultValue gives "".
    if(str == null) {
      if(defaultValue == null) {
        return "";
      } else {
        return defaultValue;
      }
    }
    return str;
  }

  public static String formatWithCommas(final double t) {
    return formatWithCommas(t, "0");
  }

  /**
   * ",###" groups digits in threes and drops the fraction, e.g. 1234567.0 gives "1,234,567". Zero,
   * negative and NaN values return defaultStr.
   */
  public static String formatWithCommas(final double t, String defaultStr) {
    if(t > 0) {
      DecimalFormat format = new DecimalFormat(",###");
      return format.format(t);
    } else {
      return defaultStr;
    }
  }

  public static String formatWithCommas(final String str) {
    return formatWithCommas(str, "");
  }

  public static String formatWithCommas(final String str, String defaultStr) {
    // Unparsable or empty text parses to 0, so it also returns defaultStr.
    double t = parseDouble(str);
    if(t > 0) {
      DecimalFormat format = new DecimalFormat(",###");
      return format.format(t);
    } else {
      return defaultStr;
    }
  }

  /**
   * Int version of the same formatting, e.g. 1500 gives "1,500", and values of 0 or below give
   * defaultStr.
   */
  public static String formatWithCommas(final int t, String defaultStr) {
    if(t > 0) {
      DecimalFormat format = new DecimalFormat(",###");
      return format.format(t);
    } else {
      return defaultStr;
    }
  }

  /**
   * 获取图片drawable对象
   */
  public static Drawable getDrawable(@DrawableRes final int id) {
    // ContextCompat applies the app context's theme when inflating the drawable.
    return ContextCompat.getDrawable(appContext, id);
  }

  /**
   * 获取图片资源id
   */
  public static int getDrawableResId(String name) {
    String packName = appContext.getPackageName();
    return getDrawableResId(name, packName);
  }

  /**
   * 获取图片资源id
   */
  public static int getDrawableResId(String name, String packName) {
    int resId = 0;
    try {
      // getIdentifier looks the resource up by name, e.g. "ic_foo" in the given package. It
      // returns 0 when no drawable has that name, and 0 is also returned if the lookup throws.
      resId = appContext.getResources().getIdentifier(name, "drawable", packName);
    } catch (Exception e) {
    }
    return resId;
  }

  public static String getString(@StringRes final int id) {
    return appContext.getString(id);
  }

  public static int getColor(@ColorRes final int id) {
    return ContextCompat.getColor(appContext, id);
  }

  public static int getStatusBarHeight() {
    int result = 0;
    // Looks up the framework's own dimension by name. When the platform has no such resource the
    // result stays 0.
    int resourceId = getAppContext().getResources()
            .getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getAppContext().getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  public static float getDimension(final int id) {
    return appContext.getResources().getDimension(id);
  }

  public static int getDimensionPixelSize(final int id) {
    return appContext.getResources().getDimensionPixelSize(id);
  }

  /**
   * For "V12/M10", the parts without their V or M give 12 >= 10, so "V12" is returned; "V3/M5"
   * returns "M5". Parts that do not parse count as 0.
   */
  public static String extractVersion(String version) {
    if(StringUtils.isEmpty(version)) {
      return "";
    }

    // Strings without a slash are returned unchanged.
    if(version.contains("/")) {
      String[] versionArr = version.split("/");
      // "/x" gives ["", "x"] and so "x". String.split drops trailing empty strings, so "a/" gives
      // ["a"] and then "a", and "/" gives an empty array and then "".
      if(versionArr.length > 1) {
        if(!StringUtils.isEmpty(versionArr[0])) {
          if(StringUtils.isEmpty(versionArr[1])) {
            version = versionArr[0];
          } else {
            if(parseIntSafe(versionArr[0].replace("V", ""))
                    >= parseIntSafe(versionArr[1].replace("M", ""))) {
              version = versionArr[0];
            } else {
              version = versionArr[1];
            }
          }
        } else if(!StringUtils.isEmpty(versionArr[1])) {
          version = versionArr[1];
        } else {
          version = "";
        }
      } else if(versionArr.length > 0) {
        version = versionArr[0];
      } else {
        version = "";
      }
    }
    return version;
  }

  /** Describes the display metrics as text. */
  public static String getDisplayInfo() {
    // Builds a multi-line text with the pixel size, the logical density and the physical dots per
    // inch on each axis, one value per line.
    String str = "";
    DisplayMetrics dm;
    dm = appContext.getApplicationContext().getResources().getDisplayMetrics();
    int screenWidth = dm.widthPixels; // The absolute width of the display
    // in pixels.
    int screenHeight = dm.heightPixels; // The absolute height of the
    // display in pixels.
    float density = dm.density; // The logical density of the display.
    float xdpi = dm.xdpi; // X dimension :pixels per inch.
    float ydpi = dm.ydpi; // Y dimension :pixels per inch.

    str += "The absolute width:" + String.valueOf(screenWidth) + "pixels\n";
    str += "The absoluteheightin:" + String.valueOf(screenHeight) + "pixels\n";
    str += "The logical densityof the display.:" + String.valueOf(density)
      + "\n";
    str += "X dimension :" + String.valueOf(xdpi) + "pixels per inch\n";
    str += "Y dimension :" + String.valueOf(ydpi) + "pixels per inch\n";
    return str;
  }
}
