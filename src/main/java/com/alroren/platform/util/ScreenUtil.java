/*
 * Converts between pixels and dp, rebuilds screen sizes, and classifies the display by reduced
 * aspect ratio and density bucket. getDisplayRatio reduces the real pixel size by a float gcd into
 * a "height:width" string, and AspectRatio.byRatio maps that string to a constant. getRatioDivisor
 * then switches on that constant and walks the density predicates in a fixed order to pick a scale
 * factor. Everything is static and keeps no state, and each call reads fresh metrics.
 */
package com.alroren.platform.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * Divides by the physical horizontal dpi over 160, not by the density bucket, so px 320 with
     * xdpi 320 gives 320 / 2 = 160. The int px is promoted to float, so nothing is truncated
     * before rounding.
     */
    public static int getDPfromPixels(int px, Context ctx){
        return Math.round(px/(ctx.getResources()
                .getDisplayMetrics().xdpi/ DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * The platform applies the display density, so 10 dp at density 2.75 gives 27.5, which rounds
     * to 28.
     */
    public static int getPixelsFromDP(float dp, Context mContext){
        Resources r = mContext.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,
                r.getDisplayMetrics()));
    }

    /**
     * Rebuilds the width in pixels from screenWidthDp, then scales it by the metrics'
     * height-to-width ratio: 360 dp at density 3.0 gives 1080, and 1080 × 1920 / 1080 gives 1920.
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel.
     */
    public static int getScreenHeight(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        return (int) ((double) configuration.screenWidthDp * metrics.density * metrics.heightPixels / metrics.widthPixels + 0.5);
    }

    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        return (int) ((double) configuration.screenWidthDp * metrics.density + 0.5);
    }

    /**
     * Euclid's algorithm using the float remainder, meant for whole-number values: gcd(1080, 1920)
     * steps through (1920, 1080), (1080, 840), (840, 240), (240, 120), (120, 0) and returns 120.
     * If a is the smaller value, the first step just swaps the arguments.
     */
    private static float gcd(float a, float b){
        return (b==0) ? a : gcd(b, a%b);
    }

    public  static String getDisplayRatio(Context context){
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Real metrics, available from API 17, give the full display size including system
        // decorations, while older versions fall back to the app-usable size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }

        // Height goes first. A portrait 1920×1080 screen gives "16:9", and
        // landscape gives "9:16".
        float h1 = metrics.heightPixels, w1 =  metrics.widthPixels;
        // A 1080×2340 display reduces by 180 to "13:6", which no AspectRatio constant has.
        float gcd = gcd(w1,h1);
        w1 /= gcd; h1 /= gcd;

        final int h =(int)Math.abs(h1);
        final int w =(int)Math.abs(w1);
        final StringBuilder builder = new StringBuilder();

        builder.append(h).append(":").append(w);

        return builder.toString();
    }

    /**
     * Never returns null, because byRatio falls back to _18_9 for unknown strings such as "13:6"
     * or a landscape "9:16".
     */
    public static AspectRatio getAspectRatio(Context context){

        return AspectRatio.byRatio(getDisplayRatio(context));
    }

    /**
     * Each constant pairs a code for byVal with a reduced ratio string for byRatio.
     * getDisplayRatio always reduces fully, so a 1600×2560 portrait display yields "8:5" and maps
     * to _8_5, not _16_10.
     */
    public enum AspectRatio{
        _16_9(0, "16:9"),//1.777-

        _16_10(1, "16:10"),//1.6

        _8_5(2, "8:5"),//1.6

        _5_3(3, "5:3"),

        _4_3(4, "4:3"),//1.333-

        _18_9(5, "18:9"),//2

        _37_18(6, "37:18"),//2.055

        _2_1(7, "2:1"),//2

        _80_41(8, "80:41");

        private int mVal;
        private String mAspectRatio;

        private AspectRatio(int i, String s){
            mVal = i;
            mAspectRatio = s;

        }

        public int getVal(){
            return mVal;
        }

        public String getRatio(){
            return mAspectRatio;
        }

        /**
         * Returns null when no constant has the code, for example 9.
         */
        public static AspectRatio byVal(int i){
            AspectRatio[] values = AspectRatio.values();
            for (int j = 0; j < values.length; j++) {
                AspectRatio aspectRatio = values[j];
                if(aspectRatio.getVal() == i){
                    return aspectRatio;
                }
            }

            return null;
        }

        /**
         * Matches the ratio string without regard to case, and no match, including a null
         * argument, returns _18_9 rather than null.
         */
        public static AspectRatio byRatio(String s){
            AspectRatio[] values = AspectRatio.values();
            for (int j = 0; j < values.length; j++) {
                AspectRatio aspectRatio = values[j];
                if(aspectRatio.getRatio().equalsIgnoreCase(s)){
                    return aspectRatio;
                }
            }

            return _18_9;
        }

    }

    /**
     * Chooses by aspect ratio first, then by density, and within a case the first matching check
     * wins, so their order settles overlapping ranges. Branches that call hasNavigationBar or
     * isTablet cast the context to Activity, so a non-Activity context that reaches them throws
     * ClassCastException.
     */
    public static double getRatioDivisor(Context context){
        switch(getAspectRatio(context)){
            case _16_9:{
                // In these four branches, from 666 down to 560 dpi, a detected navigation bar adds
                // 0.03 to the divisor.
                if(isAbove4kDensity(context)){
                    if(hasNavigationBar(((Activity)context).getWindowManager())){
                        return .77;
                    }
                    return  .74;
                }
                if(is4kDensity(context)){
                    if(hasNavigationBar(((Activity)context).getWindowManager())){
                        return .84;
                    }
                    return  .81;
                }
                if(isAlmost4kDensity(context)){
                    if(hasNavigationBar(((Activity)context).getWindowManager())){
                        return .85;
                    }
                    return  .82;
                }
                if(is560Density(context)){
                    if(hasNavigationBar(((Activity)context).getWindowManager())){
                        return .95;
                    }
                    return  .92;
                }
                if(isXXHighDensity(context)){
                    return .80;
                }
                // 420 dpi lies in this range but has its own divisors below.
                if(isAlmostXXHighDensity(context) && !is420Density(context)){
                    return 1.15;
                }
                if(isXHighDensity(context)){
                    return .8;
                }
                if(isHighDensity(context)){
                    return .9;
                }
                // Only 420 dpi reaches here, and unlike the denser branches a navigation bar
                // lowers the divisor.
                if(is420Density(context)){
                    if(hasNavigationBar(((Activity)context).getWindowManager())){
                        return .805;
                    }
                    return  .89;
                }
                // Densities that no check above matches, such as 160, 213 or anything above 640
                // except 666, end here.
                if(hasNavigationBar(((Activity)context).getWindowManager())){
                    return  .85;
                }
                return .92;
            }

            // This group also receives every unknown ratio through the _18_9 fallback, and
            // densities other than 640, 480 and 320 get 1.
            case _18_9:
            case _37_18:
            case _2_1:
            case _80_41:{
                if(is4kDensity(context)){
                    return .81;
                }
                if(isXXHighDensity(context)){
                    return .825;
                }
                if(isXHighDensity(context)){
                    return .82;
                }
                return 1;
            }

            case _16_10:
            case _8_5:{
                return .85;
            }

            case _5_3:{
                if(isXHighDensity(context)){
                    return .875;
                }
                if(isHighDensity(context)){
                    return .97;
                }
                return .9;
            }

            // Only a tablet at exactly 320 dpi gets 1.3.
            case _4_3:{
                if(isTablet(((Activity)context).getWindowManager())){
                    if(isXHighDensity(context)){
                        return 1.3;
                    }
                }
                return .85;
            }

            default:{
                return 1;
            }
        }
    }


    public static boolean isHighDensity(Context context){
        return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_HIGH;
    }

    public static boolean isXHighDensity(Context context){
        return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_XHIGH;
    }

    public static boolean isTVDensity(Context context){
        return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_TV;
    }

    /**
     * Strictly between 320 and 480, so 400, 420 and 440 all match.
     */
    public static boolean isAlmostXXHighDensity(Context context){
        return context.getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_XHIGH && context.getResources().getDisplayMetrics().densityDpi < DisplayMetrics.DENSITY_XXHIGH;
    }


    public static boolean isXXHighDensity(Context context){
        return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_XXHIGH;
    }

    public static boolean is420Density(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
           return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_420;
        }
        return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_420;
    }

    public static boolean is560Density(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_560;
        }
        return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_560;
    }

    public static boolean isAlmost4kDensity(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_560 && context.getResources().getDisplayMetrics().densityDpi < DisplayMetrics.DENSITY_XXXHIGH;
        }
        return context.getResources().getDisplayMetrics().densityDpi > DisplayMetrics.DENSITY_560 && context.getResources().getDisplayMetrics().densityDpi < DisplayMetrics.DENSITY_XXXHIGH;
    }

    public static boolean is4kDensity(Context context){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_XXXHIGH;
        }
        return context.getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_XXXHIGH;
    }



    /**
     * Matches one exact value, not a range, so any other density above 640 fails this and every
     * other predicate here.
     */
    public static boolean isAbove4kDensity(Context context){
        return context.getResources().getDisplayMetrics().densityDpi == 666;
    }

    public static boolean is16To10Ratio(Context context){
        return AspectRatio._8_5.equals(getAspectRatio(context)) || AspectRatio._16_10.equals(getAspectRatio(context));
    }

    public static boolean is16To9Ratio(Context context){
        return AspectRatio._16_9.equals(getAspectRatio(context));
    }

    /**
     * Also true for any ratio that AspectRatio does not list, because byRatio falls back to _18_9.
     */
    public static boolean is18To9Ratio(Context context){
        return AspectRatio._18_9.equals(getAspectRatio(context)) || AspectRatio._37_18.equals(getAspectRatio(context));
    }


    /**
     * Returns true when the full display is larger than the app-usable area in either dimension,
     * for example real 1080×2400 against usable 1080×2280. Below API 17 both reads use getMetrics,
     * so the sizes match and the result is false.
     */
    public static boolean hasNavigationBar(WindowManager windowManager) {
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            d.getRealMetrics(realDisplayMetrics);
        } else {
            d.getMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth > displayWidth) || (realHeight > displayHeight);
    }

    /**
     * Estimates the diagonal from real pixels over the density bucket, truncating each side to
     * whole inches before squaring. A 1600×2560 display at 320 dpi gives 5 and 8, about 9.4
     * inches, so it returns true, while 1080×1920 at 480 gives 2 and 4, about 4.5 inches, so it
     * returns false.
     */
    public static boolean isTablet(WindowManager windowManager) {
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            d.getRealMetrics(realDisplayMetrics);
        } else {
            d.getMetrics(realDisplayMetrics);
        }

        double x = Math.pow((int)((double) realDisplayMetrics.widthPixels / (double) realDisplayMetrics.densityDpi), 2);
        double y = Math.pow((int)((double) realDisplayMetrics.heightPixels / (double) realDisplayMetrics.densityDpi), 2);
        double screenInches = Math.sqrt(x + y);
        return screenInches >= 7;
    }

}
