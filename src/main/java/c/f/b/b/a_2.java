package c.f.b.b;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * The app's small static helpers.
 */
public class a_2 {

    /**
     * Shows a short toast.
     */
    public static void N(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The clipboard's text, or an empty string when it holds none.
     */
    public static String G(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        return clip.getItemAt(0).coerceToText(context).toString();
    }

    /**
     * A count as text.
     */
    public static String F(Integer count) {
        return String.valueOf(count);
    }
}
