/*
 * Static data-binding adapters that color views. Tint and button tint take an int color directly.
 * The three string-based adapters ignore a null string and pass the string through parseColor,
 * which expands three-digit "#ABC" shorthand before handing it to Color.parseColor. When parsing
 * fails, the IllegalArgumentException is caught and logged at debug level, and the view keeps
 * whatever color it had.
 */
package com.alroren.platform.util.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.BindingAdapter;

public final class AlrorenBindingAdapter {

  private AlrorenBindingAdapter() {
    // Throws if ever invoked, even by reflection, because the class is only a holder for static
    // adapters.
    throw new RuntimeException("no instances");
  }

  @BindingAdapter("android:tint")
  public static void setImageTint(@NonNull final ImageView imageView, final int color) {
    // SRC_IN draws the color only where the image has pixels, so the image's shape and alpha are
    // kept and its own colors are replaced.
    imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }

  @BindingAdapter("android:buttonTint")
  public static void setButtonTint(@NonNull final RadioButton radioButton,
                                   final int color) {
    // valueOf builds a list with one color for every state, so checked and unchecked buttons get
    // the same tint.
    CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList.valueOf(color));
  }

  @BindingAdapter("alrorenTextColor")
  public static void setTextColor(@NonNull final TextView textView,
                                  final String colorString) {
    if (colorString != null) {
      try {
        textView.setTextColor(parseColor(colorString));
      } catch (IllegalArgumentException e) {
        Log.d("BINDING", "Error setting text color: " + colorString, e);
      }
    }
  }

  @BindingAdapter("alrorenBackgroundColor")
  public static void setBackgroundColor(@NonNull final View view,
                                        final String colorString) {
    if (colorString != null) {
      try {
        view.setBackgroundColor(parseColor(colorString));
      } catch (IllegalArgumentException e) {
        Log.d("BINDING", "Error setting background color: " + colorString, e);
      }
    }
  }

  @BindingAdapter("alrorenBackgroundDrawableColor")
  public static void setBackgroundDrawableColor(@NonNull final View view,
                                                @Nullable final String colorString) {
    final Drawable background = view.getBackground();
    // Without an existing background there is nothing to tint, so the call does nothing rather
    // than creating a background.
    if (background != null && colorString != null) {
      try {
        // Wrapping lets the tint work on drawables that do not support tinting natively.
        final Drawable wrapped = DrawableCompat.wrap(background);
        DrawableCompat.setTint(wrapped, parseColor(colorString));
        // The wrapper is set back as the background so the tinted drawable is the one that gets
        // drawn.
        view.setBackground(wrapped);
      } catch (IllegalArgumentException e) {
        Log.d("BINDING", "Error setting background drawable color: " + colorString, e);
      }
    }
  }

  /**
   * A length of exactly 4 with a leading '#' is treated as shorthand. For example, "#F0A" becomes
   * "#FF00AA". Any other string, including "#ABCD", goes to Color.parseColor unchanged, and that
   * call throws IllegalArgumentException for formats it does not accept.
   */
  private static int parseColor(@NonNull String colorString) throws IllegalArgumentException {
    // # followed by three hex codes: #ABC
    if (colorString.length() == 4 && colorString.charAt(0) == '#') {
      colorString = "#" + colorString.charAt(1) + colorString.charAt(1) +
        colorString.charAt(2) + colorString.charAt(2) +
        colorString.charAt(3) + colorString.charAt(3);
    }

    return Color.parseColor(colorString);
  }

}
