/*
 * Static string helpers: most join strings and ints with + or a StringBuilder, some sized with an
 * initial capacity, some appending to a caller's builder. Others log the joined text through Log
 * or Crashlytics, put into a map after two checkNotNull calls, or read a binder from a Parcel. No
 * state is shared between calls.
 */
package app.common.strings.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdUtil;
import com.google.android.gms.internal.ads.MapKey;
import com.google.android.gms.internal.ads.MapValue;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class Utils {
  /**
   * The capacity only sizes the first buffer; longer input makes the builder grow and nothing is
   * cut. A null string is appended as "null".
   */
  public static String concatWithCapacity(
      int capacity, String s1, String s2, String s3, String s4) {
    return new StringBuilder(capacity)
        .append(s1)
        .append(s2)
        .append(s3)
        .append(s4)
        .toString();
  }

  /**
   * Maps a value from one range to another: shift so currentRangeStart becomes 0, scale, then add
   * newRangeStart, e.g. (15 - 10) * 2 + 100 = 110.
   */
  public static float scaleAndOffset(
      float value, float currentRangeStart, float scale, float newRangeStart) {
    return (value - currentRangeStart) * scale + newRangeStart;
  }

  /**
   * Multiplies by multiplier, then divides by divisor with integer division, e.g. (7*3)/4+1 =
   * 6. The product can overflow int before dividing, and a zero divisor throws ArithmeticException.
   */
  public static int scaleIntOffset(
      int value, int multiplier, int divisor, int offset) {
    return (value * multiplier) / divisor + offset;
  }
  /**
   * Appends to the caller's builder and returns all of its text, including what was already in it;
   * each object is shown by its toString, and a null one as "null".
   */
  public static String appendView(RecyclerView view, StringBuilder builder) 
  {
    builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
    return builder.toString();
  }

  /**
   * The int is written in decimal, e.g. "id=" and 7 give "id=7".
   */
  public static String concatInt(String text, int value)
  {
    return text + value;
  }

  public static String concatUri(String text, Uri uri) {
    return text + uri;
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  public static String concat(String first, String second) {
    return first + second;
  }

  public static String concat3(String first, String second, String third) {
    return first + second + third;
  }

  public static String appendTwo(StringBuilder builder, String first, String second) {
    builder.append(first);
    builder.append(second);
    return builder.toString();
  }

  /**
   * getPositionDescription reports where the parser stands now, so call this before moving the
   * parser on.
   */
  public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
    builder.append(parser.getPositionDescription());
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * Returns the builder rather than a String so callers can keep appending, e.g. ("w=", 3, ",h=",
   * 4) gives w=3,h=4.
   */
  public static StringBuilder newMixedBuilder(int capacity, String first, int firstValue, String second, int secondValue) {
    return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue);
  }

  public static StringBuilder newBuilder4(int capacity, String s1, String s2, String s3, String s4) {
    return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
  }

  /**
   * String.valueOf turns null into "null", so null counts as 4 characters: "abc" with 2 gives 5,
   * null with 2 gives 6.
   */
  public static int lengthOffset(String text, int offset) {
    return String.valueOf(text).length() + offset;
  }

  public static StringBuilder newBuilder(String text) {
    return new StringBuilder().append(text);
  }

  public static StringBuilder newBuilderWith(String first, int firstValue, String second, int secondValue, String third) {
    return new StringBuilder().append(first).append(firstValue).append(second).append(secondValue).append(third);
  }

  /**
   * Both checks run before the put, so the map is changed only after both calls have returned.
   */
  public static void putChecked(MapKey key, String keyName, MapValue value, String valueName, LinkedHashMap map, MapKey mapKey, MapValue mapValue) {
    AdUtil.checkNotNull(key, keyName);
    AdUtil.checkNotNull(value, valueName);
    map.put(mapKey, mapValue);
  }

  public static void logInt(String message, int value, String tag) {
    Log.d(tag, message + value);
  }

  public static void putCheckedNamed(String key, String keyName, MapValue value, String valueName, LinkedHashMap map, String mapKey, MapValue mapValue) {
    AdUtil.checkNotNull(key, keyName);
    AdUtil.checkNotNull(value, valueName);
    map.put(mapKey, mapValue);
  }

  public static void sendConcat(String first, String second, FirebaseCrashlytics logger) {
    logger.log(first + second);
  }

  public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
    builder.append(fragment);
    Log.d(tag, builder.toString());
  }

  /**
   * Logs first, then returns a RemoteException with no message or cause for the caller to throw.
   */
  public static RemoteException remoteError(String message, Throwable throwable) {
    AdUtil.logError(message, throwable);
    return new RemoteException();
  }

  /**
   * The parcel is recycled after the binder is read, so the caller must not read or reuse it
   * afterwards.
   */
  public static IObjectWrapper readAdInterface(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }

  public static String concatSizedInt(int capacity, String text, int value)
  {
    return new StringBuilder(capacity).append(text).append(value).toString();
  }

  /**
   * Same content as newMixedBuilder, but sized up front and turned into a String.
   */
  public static String concatSizedMixed(int capacity, String first, int firstValue, String second, int secondValue) { return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue).toString();
  }
  public static String concatSizedPair(int capacity, String first, String second) { return new StringBuilder(capacity).append(first).append(second).toString(); }

  public static String concatSizedTriple(int capacity, String first, String second, String third) {
    return new StringBuilder(capacity).append(first).append(second).append(third).toString();
  }
}
