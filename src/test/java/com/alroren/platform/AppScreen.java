/*
 * Test helpers that read what the app shows. launchIntent resolves the launcher activity from the
 * package manager. windowRoots collects the activity's decor view plus every other shown window
 * root. describe walks those roots into an indented text outline of fragments and of views
 * carrying an id or text. writePng draws the same roots onto one white PNG.
 */
package com.alroren.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared by the launcher and the tests: the launcher intent and what the screen shows (views
 * with ids and texts, a PNG).
 */
final class AppScreen {

    private AppScreen() {}

    /** The intent Android starts the app with: the launcher activity of this package. */
    static Intent launchIntent(Context context) {
        // The package manager returns null when no activity handles the launcher entry, which
        // becomes an explicit failure here instead of a later null intent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        return intent;
    }

    /** The window roots on screen, bottom first (the activity, then dialogs). */
    static List<View> windowRoots(Activity activity) {
        List<View> roots = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        roots.add(decor);
        try {
            // WindowManagerGlobal is hidden framework API, so it is reached by reflection; its
            // mViews list holds the attached window root views, dialogs included.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object view : (List<?>) views.get(instance)) {
                // The decor is skipped since it was already added first; isShown leaves out roots
                // of windows that are hidden.
                if (view != decor && ((View) view).isShown()) {
                    roots.add((View) view);
                }
            }
        } catch (ReflectiveOperationException e) {
            // the activity's window only
        }
        return roots;
    }

    /** Text lines: the fragments in MainActivity's containers, then each window's visible views. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        if (activity instanceof FragmentActivity) {
            out.append("fragments:");
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                out.append(' ').append(fragment.getClass().getSimpleName());
                // A fragment placed in a container has that container's id, printed by its
                // resource name; a fragment with no id is named by its tag if it has one.
                if (fragment.getId() != 0) {
                    out.append('@').append(idName(activity.getResources(), fragment.getId()));
                } else if (fragment.getTag() != null) {
                    out.append("[tag ").append(fragment.getTag()).append(']');
                }
            }
            out.append('\n');
        }
        for (View root : windowRoots(activity)) {
            out.append("window ").append(root.getClass().getSimpleName())
                    .append(' ').append(root.getWidth()).append('x').append(root.getHeight()).append('\n');
            describe(root, 1, out);
        }
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        // Anything not VISIBLE is skipped with its whole subtree, so a GONE container hides its
        // children from the outline.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID ? idName(view.getResources(), view.getId()) : null;
        String text = null;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            text = t != null && t.length() > 0 ? t.toString() : null;
        } else if (view instanceof WebView) {
            text = "url=" + ((WebView) view).getUrl();
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            text = "(image)";
        }
        // The content description is only a fallback, used when the view yielded no text of its
        // own.
        if (view.getContentDescription() != null && text == null) {
            text = "desc=" + view.getContentDescription();
        }
        // Views with neither id nor text are not printed, and their children keep the same depth.
        // For example, an unnamed FrameLayout at depth 1 holding a TextView "Hi" prints that
        // TextView at depth 1.
        boolean print = id != null || text != null;
        if (print) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null) {
                // Newlines become spaces so each view stays on one line of the outline.
                out.append(" \"").append(text.replace('\n', ' ')).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), print ? depth + 1 : depth, out);
            }
        }
    }

    private static String idName(Resources resources, int id) {
        try {
            return resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            // Ids with no resource entry, such as generated ones, print in hex, for example id 255
            // as 0xff.
            return "0x" + Integer.toHexString(id);
        }
    }

    /** Draws the windows into one PNG (needs Robolectric's native graphics). */
    static void writePng(Activity activity, File file) throws IOException {
        View base = activity.getWindow().getDecorView();
        // Math.max(1, …) keeps createBitmap from getting a zero size when the decor has not been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windowRoots(activity)) {
            int[] location = new int[2];
            // Each root is drawn at its screen offset, so a dialog lands over the activity where
            // it appears on screen.
            root.getLocationOnScreen(location);
            canvas.save();
            canvas.translate(location[0], location[1]);
            root.draw(canvas);
            canvas.restore();
        }
        // getAbsoluteFile comes first because a bare relative file name has no parent; mkdirs then
        // creates any missing directories.
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
