package com.yang.ulife.rules;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;
import com.yang.emotion.EmotionController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat emoticons: a picked one goes into the message as its code, and text bubbles show known codes as images. */
@RunWith(RobolectricTestRunner.class)
public class EmotionControllerTest {

    private static int images(CharSequence text, int start, int end) {
        return text instanceof Spanned ? ((Spanned) text).getSpans(start, end, ImageSpan.class).length : 0;
    }

    @Test
    public void codesTravelAsTextAndShowAsImages() {
        EmotionController emotions = new EmotionController(RuntimeEnvironment.getApplication());
        EditText box = new EditText(RuntimeEnvironment.getApplication());
        box.setText("好");
        emotions.appendExpressionToEditText(emotions.getEmotionList().get(1), box);
        assertEquals("好[ej_2_]", box.getText().toString());
        assertEquals(1, images(box.getText(), 1, 8));

        TextView bubble = new TextView(RuntimeEnvironment.getApplication());
        emotions.setEmotionText("好[ej_2_]呀[ej_0_]", bubble);
        CharSequence shown = bubble.getText();
        assertEquals("好[ej_2_]呀[ej_0_]", shown.toString());
        assertEquals(1, images(shown, 1, 8));
        assertEquals(0, images(shown, 9, 16));                          // no such emoticon: left as text
        emotions.setEmotionText("[ej__]", bubble);                      // a code without a number: plain text
        assertEquals("[ej__]", bubble.getText().toString());
        emotions.setEmotionText("[ej_2", bubble);                       // no closing bracket: plain text
        assertEquals(0, images(bubble.getText(), 0, 5));
        emotions.setEmotionText(null, bubble);
        assertEquals("", bubble.getText().toString());
    }
}
