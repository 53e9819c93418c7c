// Stand-in for DevUtils (dev.utils.app.ClipboardUtils): copies text to the system clipboard.
// Needs dev.utils.DevUtils.init(Context) first (the App does it).
package dev.utils.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import dev.utils.DevUtils;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /** Returns false when the clipboard could not be reached. */
    public static boolean copyText(CharSequence text) {
        Context context = DevUtils.getContext();
        if (context == null) return false;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("", text));
        return true;
    }
}
