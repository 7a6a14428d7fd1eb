/*
 * InputFilter that accepts an edit only when the text it would produce parses as a number between
 * two bounds, given in either order.
 */
package app.form;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

public final class RangeInputFilter implements InputFilter {

  public final double min;
  public final double max;

  public RangeInputFilter(int min, int max) {
    this.min = min;
    this.max = max;
  }

  @Override
  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    double max = this.max;
    double min = this.min;
    // Accepts the edit only if the resulting text is a number within the range
    try {
      // The would-be text is the kept prefix, the inserted source and the kept suffix, e.g. dest
      // "4", cursor at 1 and source "5" give "45".
      String mutableString = dest.toString();
      String substring = mutableString.substring(0, dstart);
      String text = mutableString.substring(dend);
      String finalValue = substring + source + text;
      Log.e("CreateQrCodeGeo", "=====>  " + min + " " + finalValue + " " + max);
      // A lone minus sign is allowed while the range reaches below zero, so a negative number can
      // be started.
      if ("-".equals(finalValue) && Math.min(min, max) < 0) {
        return null;
      }
      double value = Double.parseDouble(finalValue);
      // Returning null keeps the edit and "" drops the inserted text; with bounds -90 and 90, "45"
      // passes and "95" is refused.
      return ((max > min) ? (value >= min && value <= max) : (value >= max && value <= min)) ? null : "";
    } catch (Throwable throwable) {
      Log.e("CreateQrCodeGeo", "filter: ", throwable);
      // Unparsable text such as "abc" or "." is refused; deleting all text also fails to parse,
      // but since a deletion inserts nothing, returning "" still lets it happen.
      return "";
    }
  }
}
